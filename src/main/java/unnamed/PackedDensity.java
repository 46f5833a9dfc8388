/*
 * Packs density and fontScale into one long: density float bits in the upper 32 bits, fontScale in
 * the lower 32. packedValue holds NaN in both halves, and describe unpacks both.
 */
package unnamed;

public abstract class PackedDensity {

    public static final int unspecifiedValue = 0;

    public static final long packedValue = pack(Float.NaN, Float.NaN);

    public static long pack(float density, float fontScale) {
        return (((long) Float.floatToRawIntBits(density)) << 32) | (((long) Float.floatToRawIntBits(fontScale)) & 0xFFFFFFFFL);
    }

    public static String describe(long value) {
        return "InlineDensity(density=" + Float.intBitsToFloat((int) (value >> 32)) + ", fontScale=" + Float.intBitsToFloat((int) (value & 0xFFFFFFFFL)) + ')';
    }
}
