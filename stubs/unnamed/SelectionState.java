// Stand-in for androidx.compose.foundation.text.LegacyTextFieldState as the tap handler reads it (value, change callback, text, layout, toolbar).
package unnamed;

import kotlin.jvm.functions.Function1;

public class SelectionState extends EditorState {
    public ToolbarHandle toolbar;
    public SavedStateOwner valueHolder;
    public Function1 onValueChange;
    public final TextHolder textHolder = new TextHolder();
    public LayoutSnapshot layoutSnapshot;

    public final boolean isFocused() {
        return hasFocus();
    }

    public final SelectionMode currentMode() {
        return getHandleMode();
    }

    public final LayoutSnapshot layout() {
        return layoutSnapshot;
    }

    public static final class TextHolder {
        public Object value;
    }
}
