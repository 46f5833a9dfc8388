// Stand-in for androidx.compose.ui.geometry.GeometryUtilsKt.toStringAsFixed(1).
package unnamed;

public final class FloatFormatter {
    public static String format(float value) {
        if (Float.isNaN(value) || Float.isInfinite(value)) {
            return String.valueOf(value);
        }
        return String.valueOf(Math.round(value * 10.0F) / 10.0F);
    }
}
