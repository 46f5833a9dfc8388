// Stand-in for androidx.compose.ui.unit.Density (scale = density).
package unnamed;

public interface ScaleProvider {
    float scale();
}
