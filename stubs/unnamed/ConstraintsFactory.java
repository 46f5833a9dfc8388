// Stand-in for androidx.compose.ui.unit.ConstraintsKt.Constraints: four 16-bit fields, 0xFFFF = infinity.
package unnamed;

public final class ConstraintsFactory {
    public static long create(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return field(minWidth) | field(maxWidth) << 16 | field(minHeight) << 32 | field(maxHeight) << 48;
    }

    private static long field(int value) {
        // Oversize values are clamped here, whereas Compose throws when a size cannot be
        // represented.
        return value == Integer.MAX_VALUE ? 0xFFFFL : Math.min(value, 0xFFFE) & 0xFFFFL;
    }
}
