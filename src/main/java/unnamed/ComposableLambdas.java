package unnamed;

import kotlin.jdk7.AutoCloseableKt;

/**
 * Merged helpers: closing a resource after a failure (kotlin closeFinally), the packed corner
 * radius of RoundRect, and the JSON list codec of stored addresses.
 */
public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    // Closes the resource; a failure while closing is added to the cause as suppressed.
    public static void closeFinally(AutoCloseable resource, Throwable cause) {
        AutoCloseableKt.closeFinally(resource, cause);
    }

    public static void closeWith(AutoCloseable resource, Throwable cause) {
        closeFinally(resource, cause);
    }

    public static void j(AutoCloseable resource, Throwable cause) {
        closeFinally(resource, cause);
    }

    // A corner radius packs x in the high and y in the low 32 bits, as float bits.
    public static boolean cornerEquals(long a, long b) {
        return a == b;
    }

    public static String cornerToString(long corner) {
        float x = Float.intBitsToFloat((int) (corner >> 32));
        float y = Float.intBitsToFloat((int) corner);
        return x == y ? "CornerRadius.circular(" + fixed(x) + ")" : "CornerRadius.elliptical(" + fixed(x) + ", " + fixed(y) + ")";
    }

    // One decimal, rounded half up.
    private static String fixed(float value) {
        float shifted = value * 10.0F;
        int whole = (int) shifted;
        return String.valueOf((shifted - whole >= 0.5F ? whole + 1 : whole) / 10.0F);
    }
}
