// Stand-in for androidx.compose.ui.text.TextRange (packed start<<32|end).
package unnamed;

public final class TextRange {
    /**
     * An int here; Compose's TextRange.Zero is a TextRange.
     */
    public static final int ZERO = 0;

    public final long packedValue;

    public TextRange(long packedValue) {
        this.packedValue = packedValue;
    }

    public final int getStart() {
        return (int) (packedValue >> 32);
    }

    public final int getEnd() {
        return (int) packedValue;
    }
}
