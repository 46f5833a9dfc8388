// Compose stand-in: androidx.compose.runtime.ComposerKt.composeRuntimeError.
package unnamed;

public final class ComposeErrors {
    public static void runtimeError(String message) {
        // Compose throws ComposeRuntimeError, an IllegalStateException subclass.
        throw new IllegalStateException("Compose Runtime internal error. Unexpected or incorrect use of the Compose internal runtime API (" + message
                + "). Please report to Google or use https://goo.gle/compose-feedback");
    }
}
