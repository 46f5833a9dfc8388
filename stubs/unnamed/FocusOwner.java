// Stand-in for androidx.compose.ui.focus.FocusOwner (moveFocus(direction, wrap)); there is no focus to move in the stand-in.
package unnamed;

public interface FocusOwner {
    default boolean moveFocus(int focusDirection, boolean wrapAround) {
        return false;
    }
}
