// Stand-in for androidx.compose.ui.unit.Density as a layout node holds it (density, fontScale, roundToPx).
package unnamed;

public interface NodeDensity {
    float getDensity();

    float getFontScale();

    default int roundToPx(float dp) {
        return Math.round(dp * getDensity());
    }
}
