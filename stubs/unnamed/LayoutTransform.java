// Stand-in for androidx.compose.ui.layout.LayoutCoordinates (toLocal = windowToLocal); nothing is placed, so positions map to themselves.
package unnamed;

public interface LayoutTransform {
    default long toLocal(long position) {
        return position;
    }
}
