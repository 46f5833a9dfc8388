/*
 * Wraps a transform origin packed into one long. Equality and hashing use the raw bits, and the
 * static helpers compare or describe a packed long without creating a wrapper.
 */
package unnamed;

public final class PackedTransformOrigin {
    public static final int STABLE = 0;
    public static final long CENTER;
    public final long packedValue;

    static {
        // CENTER packs 0.5 on both axes.
        CENTER = RangeUtils.packFloats(0.5F, 0.5F);
    }

    public PackedTransformOrigin(long packedValue) {
        this.packedValue = packedValue;
    }

    public static final boolean valuesEqual(long first, long second) {
        return first == second;
    }

    public static String describe(long packedValue) {
        return "TransformOrigin(packedValue=" + packedValue + ')';
    }

    @Override
    public final boolean equals(Object other) {
        return (other instanceof PackedTransformOrigin) && this.packedValue == ((PackedTransformOrigin) other).packedValue;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        return describe(this.packedValue);
    }
}
