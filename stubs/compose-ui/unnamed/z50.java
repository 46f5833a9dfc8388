// Stand-in for androidx.compose.ui.unit.Density under its obfuscated name (b = density, l = fontScale, W = roundToPx).
package unnamed;

public interface z50 {
    float b();

    float l();

    default int W(float dp) {
        return Math.round(dp * b());
    }
}
