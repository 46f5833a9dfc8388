// Stand-in for androidx.compose.foundation.text.TextFieldKeyInput: the field's value, editability and callbacks a key event works on.
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;

public final class KeyInputHandler {
    public final EditorState state;
    public final CompositionState compositionState = new CompositionState();
    public final DeadKeyCombiner deadKeyCombiner = new DeadKeyCombiner();
    public final boolean editable;
    public TextValue value;
    public final Object layout;
    public final InputSession inputSession;
    public final Function1 onValueChange;

    public KeyInputHandler(EditorState state, TextValue value, boolean editable, Object layout, InputSession inputSession, Function1 onValueChange) {
        this.state = state;
        this.value = value;
        this.editable = editable;
        this.layout = layout;
        this.inputSession = inputSession;
        this.onValueChange = onValueChange;
    }

    // applies the edit commands to the value and reports the result
    public final void apply(List commands) {
        TextValue updated = value;
        for (Object command : commands) {
            updated = ((CommitTextCommand) command).applyTo(updated);
        }
        value = updated;
        onValueChange.invoke(updated);
    }
}
