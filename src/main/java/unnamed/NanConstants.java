/*
 * Holds one static int constant, ZERO_INDEX, set to 0.
 */
package unnamed;

public abstract class NanConstants {
    public static final int ZERO_INDEX;

    static {
        ZERO_INDEX = 0;
        Float.floatToRawIntBits(Float.NaN);
        Float.floatToRawIntBits(Float.NaN);
    }
}
