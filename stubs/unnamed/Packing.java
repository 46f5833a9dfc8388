// Stand-in for androidx.compose.ui.unit.IntOffsetKt.round(Offset): packed float x/y to packed int x/y.
package unnamed;

public final class Packing {
    public static long pack(float x, float y) {
        return OffsetPacking.pack(x, y);
    }

    public static long getOffset(long offset) {
        int x = Math.round(OffsetPacking.getX(offset));
        int y = Math.round(OffsetPacking.getY(offset));
        return (long) x << 32 | y & 0xffffffffL;
    }
}
