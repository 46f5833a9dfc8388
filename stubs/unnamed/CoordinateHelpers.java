// Stand-in for androidx.compose.ui.layout.LayoutCoordinatesKt.boundsInWindow.
package unnamed;

public final class CoordinateHelpers {
    public static Bounds boundsInWindow(Coordinates coordinates) {
        // Always an empty rectangle at the origin, whatever the coordinates.
        return new Bounds(0.0F, 0.0F, 0.0F, 0.0F);
    }
}
