// Stand-in for androidx.compose.ui.geometry.Offset (boxed value class; packed x/y floats).
package unnamed;

public final class ValueBox {
    public final long packed;
    public final long value;

    public ValueBox(long packed) {
        this.packed = packed;
        this.value = packed;
    }

    public static long plus(long a, long b) {
        return OffsetPacking.pack(OffsetPacking.getX(a) + OffsetPacking.getX(b), OffsetPacking.getY(a) + OffsetPacking.getY(b));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ValueBox && ((ValueBox) other).packed == packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packed);
    }

    @Override
    public String toString() {
        // Prints full floats; Compose rounds each to one decimal and prints Offset.Unspecified
        // when unspecified.
        return "Offset(" + OffsetPacking.getX(packed) + ", " + OffsetPacking.getY(packed) + ")";
    }
}
