// Stand-in for androidx.compose.ui.unit.TextUnit (type in the high bits, float value in the low 32 bits).
package unnamed;

public final class TextUnitValue {
    public static final long UNSPECIFIED = pack(0L, Float.NaN);
    public static final TextUnitType[] TYPES = {};

    public final long packed;

    public TextUnitValue(long packed) {
        this.packed = packed;
    }

    public static long pack(long type, float value) {
        return type | Float.floatToRawIntBits(value) & 0xffffffffL;
    }

    public static long getType(long unit) {
        return unit & 0xFF00000000L;
    }

    public static float getValue(long unit) {
        return Float.intBitsToFloat((int) unit);
    }
}
