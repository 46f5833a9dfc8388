// Stand-in for androidx.compose.foundation.text.LegacyTextFieldState: focus, input session, coordinates, handle and toolbar states.
package unnamed;

public class EditorState {
    public final AnimatedState showFloatingToolbar = new AnimatedState(Boolean.FALSE);
    public final AnimatedState toolbarRequested = new AnimatedState(Boolean.FALSE);
    public final AnimatedState cursorHandleVisible = new AnimatedState(Boolean.FALSE);
    public final AnimatedState startHandleVisible = new AnimatedState(Boolean.FALSE);
    public final AnimatedState endHandleVisible = new AnimatedState(Boolean.FALSE);
    public final AnimatedState modeState = new AnimatedState(SelectionMode.None);
    public final AnimatedState focused = new AnimatedState(Boolean.FALSE);
    public InputSession inputSession;
    public Coordinates coordinates;
    public LayoutHolder layoutHolder;
    public boolean keyHandled;

    public final boolean hasFocus() {
        return (Boolean) focused.getValue();
    }

    public final LayoutTransform layoutCoordinates() {
        return coordinates;
    }

    public final LayoutHolder getLayoutHolder() {
        return layoutHolder;
    }

    public final SelectionMode getHandleMode() {
        return (SelectionMode) modeState.getValue();
    }
}
