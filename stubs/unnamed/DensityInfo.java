// Stand-in for androidx.compose.ui.unit.Density as a gesture reads it from state.
package unnamed;

public interface DensityInfo extends Density {
}
