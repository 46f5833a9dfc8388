// Stand-in for androidx.compose.ui.focus.FocusOwner (g = moveFocus(direction, wrap)); there is no focus to move in the stand-in.
package unnamed;

public interface FocusOwner {
    default boolean g(int focusDirection, boolean wrapAround) {
        return false;
    }
}
