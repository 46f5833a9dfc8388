// Stand-in for androidx.compose.ui.unit.Density as a measure scope sees it (roundToPx of a Dp).
package unnamed;

public interface Density {
    float getDensity();

    default int roundToPx(float dp) {
        return Math.round(dp * getDensity());
    }
}
