// Stand-in for androidx.compose.ui.layout.LayoutCoordinates.
package unnamed;

public interface LayoutCoordinates {
}
