// Stand-in for androidx.compose.ui.text.TextRange static impls (equals, collapsed).
package unnamed;

public final class TextRanges {
    public static boolean sameRange(long a, long b) {
        return a == b;
    }

    public static boolean isCollapsed(long range) {
        return (int) (range >> 32) == (int) range;
    }
}
