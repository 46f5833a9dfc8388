// Compose stand-in: androidx.compose.runtime.PreconditionsKt.throwIllegalStateException.
package unnamed;

public final class StateChecks {
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
