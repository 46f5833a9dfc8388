// Stand-in for androidx.compose.ui.text.MultiParagraph over an android.text.Layout.
package unnamed;

import android.text.Layout;

/**
 * Wraps a single android.text.Layout, unlike MultiParagraph, which maps lines and offsets across
 * several paragraphs.
 */
public final class ParagraphLayout {
    public final Layout layout;
    public final int lineCount;

    public ParagraphLayout(Layout layout) {
        this.layout = layout;
        this.lineCount = layout.getLineCount();
    }

    public final int getLineForOffset(int offset) {
        return layout.getLineForOffset(offset);
    }

    public final float getLineTop(int line) {
        return layout.getLineTop(line);
    }

    public final int getLineForVerticalPosition(float y) {
        return layout.getLineForVertical((int) y);
    }

    public final int getLineEnd(int line, boolean visibleEnd) {
        return visibleEnd ? layout.getLineVisibleEnd(line) : layout.getLineEnd(line);
    }
}
