// Stand-in for androidx.compose.ui.unit.Density as a measure scope sees it (W = roundToPx of a Dp).
package unnamed;

public interface Density {
    float getDensity();

    default int W(float dp) {
        return Math.round(dp * getDensity());
    }
}
