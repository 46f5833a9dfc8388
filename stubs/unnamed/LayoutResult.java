// Stand-in for androidx.compose.ui.text.TextLayoutResult (multi-paragraph, line starts, paragraph direction).
package unnamed;

public final class LayoutResult {
    public final ParagraphLayout paragraphs;
    public final Input input;

    public LayoutResult(ParagraphLayout paragraphs, String text) {
        this.paragraphs = paragraphs;
        this.input = new Input(text);
    }

    /**
     * This rect is one pixel wide; Compose's getCursorRect gives zero width and rejects offsets
     * outside the text.
     */
    public final CursorRect cursorRect(int offset) {
        android.text.Layout layout = paragraphs.layout;
        int line = layout.getLineForOffset(offset);
        float x = layout.getPrimaryHorizontal(offset);
        return new CursorRect(x, layout.getLineTop(line), x + 1.0F, layout.getLineBottom(line));
    }

    // TextLayoutInput (its text)
    public static final class Input {
        public final Text text;

        public Input(String text) {
            this.text = new Text(text);
        }
    }

    public static final class Text {
        public final String value;

        public Text(String value) {
            this.value = value;
        }
    }

    public final int getLineStart(int line) {
        return paragraphs.layout.getLineStart(line);
    }

    public final ParagraphDirection getParagraphDirection(int offset) {
        int line = paragraphs.layout.getLineForOffset(offset);
        return paragraphs.layout.getParagraphDirection(line) == -1 ? ParagraphDirection.Rtl : ParagraphDirection.Ltr;
    }
}
