// Stand-in for androidx.compose.ui.platform.AccessibilityIterators.AbstractTextSegmentIterator.
package unnamed;

public abstract class TextSegmentIterator {
    public String text;

    public final void initialize(String text) {
        this.text = text;
    }

    public final String getText() {
        return text;
    }

    public abstract int[] getNextLineRange(int current);

    public abstract int[] getPreviousLineRange(int current);

    public final int[] getRange(int start, int end) {
        if (start < 0 || end < 0 || start == end) {
            return null;
        }
        // New array per call; Compose reuses one array.
        return new int[] {start, end};
    }
}
