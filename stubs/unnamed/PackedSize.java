// Stand-in for androidx.compose.ui.unit.IntSize (boxed value class).
package unnamed;

public final class PackedSize {
    public final long packedValue;

    public PackedSize(long packedValue) {
        this.packedValue = packedValue;
    }

    public static boolean valuesEqual(long a, long b) {
        return a == b;
    }
}
