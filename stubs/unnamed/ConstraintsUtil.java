// Stand-in for androidx.compose.ui.unit.Constraints accessors of the packed value.
package unnamed;

/**
 * Reads the fixed 16-bit layout that ConstraintsFactory writes, not Compose's own packed layout.
 */
public final class ConstraintsUtil {
    private static int field(long constraints, int shift) {
        int value = (int) (constraints >>> shift & 0xFFFFL);
        return value == 0xFFFF ? Integer.MAX_VALUE : value;
    }

    public static int minWidth(long constraints) {
        return field(constraints, 0);
    }

    public static int maxWidth(long constraints) {
        return field(constraints, 16);
    }

    public static int minHeight(long constraints) {
        return field(constraints, 32);
    }

    public static int maxHeight(long constraints) {
        return field(constraints, 48);
    }
}
