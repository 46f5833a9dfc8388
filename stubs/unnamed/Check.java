// Stand-in for androidx.compose.ui.internal.InlineClassHelperKt throw helpers.
package unnamed;

public final class Check {
    public static void require(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }
}
