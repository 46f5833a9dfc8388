// Stand-in for androidx.compose.foundation.contextmenu.ContextMenuState: the status and the anchor's coordinates, both observed.
package unnamed;

public final class ContextMenuState {
    public final AnimatedState status = new AnimatedState(MenuStatus.CLOSED);
    public final AnimatedState anchorCoordinates = new AnimatedState(null);
}
