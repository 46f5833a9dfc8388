// Stand-in for androidx.compose.ui.graphics.Color.equals-impl0.
package unnamed;

public final class ColorOps {
    public static boolean equal(long a, long b) {
        return a == b;
    }

    public static boolean areEqual(long a, long b) {
        return a == b;
    }

    public static boolean isEqual(long a, long b) {
        return a == b;
    }
}
