// Stand-in for androidx.compose.ui.graphics.Color (value class, sRGB packed as argb << 32) and its ColorKt helpers.
package unnamed;

public final class ColorValue {
    public static final long UNSPECIFIED = 16L;
    public static final long unspecified = UNSPECIFIED;
    public static final long TRANSPARENT = 0L;
    public static final long BASE_COLOR = 0xFF000000L << 32;
    // class-init markers the callers read and drop
    public static final int tag = 0;
    public static final int stable = 0;
    public static final int STABLE = 0;
    public static final int FLAGS = 0;

    public final long value;

    public ColorValue(long value) {
        this.value = value;
    }

    /**
     * Every value is read as sRGB here; Compose decodes colours in other colour spaces (nonzero
     * low six bits) from 16-bit float fields.
     */
    public static float alpha(long color) {
        return (color >>> 56 & 0xFF) / 255.0F;
    }

    public static long withAlpha(float alpha, long color) {
        long a = Math.round(Math.max(0.0F, Math.min(1.0F, alpha)) * 255.0F);
        return (color & 0x00FFFFFF00000000L) | a << 56;
    }

    public static String describe(long color) {
        if (color == UNSPECIFIED) {
            return "Color.Unspecified";
        }
        int argb = (int) (color >>> 32);
        return "Color(" + (argb >> 16 & 0xFF) / 255.0F + ", " + (argb >> 8 & 0xFF) / 255.0F + ", " + (argb & 0xFF) / 255.0F + ", "
                + (argb >>> 24) / 255.0F + ", sRGB IEC61966-2.1)";
    }

    public static String toString(long color) {
        return describe(color);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ColorValue && ((ColorValue) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }

    @Override
    public String toString() {
        return describe(value);
    }
}
