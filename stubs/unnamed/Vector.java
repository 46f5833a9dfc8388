// Stand-in for androidx.compose.ui.geometry.Offset (boxed; packed x/y floats).
package unnamed;

/**
 * No toString here, so Object's applies, unlike Compose's Offset.
 */
public final class Vector {
    public final long packed;

    public Vector(long packed) {
        this.packed = packed;
    }

    public static long subtract(long a, long b) {
        return OffsetPacking.pack(OffsetPacking.getX(a) - OffsetPacking.getX(b), OffsetPacking.getY(a) - OffsetPacking.getY(b));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Vector && ((Vector) other).packed == packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packed);
    }
}
