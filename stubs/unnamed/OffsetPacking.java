// Stand-in for androidx.compose.ui.geometry Offset packing (x in the high 32 bits, y in the low).
package unnamed;

public final class OffsetPacking {
    public static long pack(float x, float y) {
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }

    public static float getX(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static float getY(long packed) {
        return Float.intBitsToFloat((int) packed);
    }

    public static long unpack(Object offset) {
        return ((ValueBox) offset).packed;
    }
}
