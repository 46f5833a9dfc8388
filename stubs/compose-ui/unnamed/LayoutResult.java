// Stand-in for androidx.compose.ui.text.TextLayoutResult (multi-paragraph, line starts, paragraph direction).
package unnamed;

public final class LayoutResult {
    public final ParagraphLayout paragraphs;

    public LayoutResult(ParagraphLayout paragraphs) {
        this.paragraphs = paragraphs;
    }

    public final int getLineStart(int line) {
        return paragraphs.layout.getLineStart(line);
    }

    public final ParagraphDirection getParagraphDirection(int offset) {
        int line = paragraphs.layout.getLineForOffset(offset);
        return paragraphs.layout.getParagraphDirection(line) == -1 ? ParagraphDirection.Rtl : ParagraphDirection.Ltr;
    }
}
