// Stand-in for androidx.compose.foundation.text.selection.TextFieldSelectionManager: drag state, handle positions and toolbar flags; nothing is laid out, so handles sit at the origin.
package unnamed;

import kotlin.jvm.functions.Function1;

public class SyncOptions {
    public ModifierNode node;
    public EditorState state;
    public Quantizer quantizer = new Quantizer() {
    };
    public long dragBegin;
    public long dragTotal;
    public int previousOffset = -1;
    public EditorValue value = new EditorValue("", 0L);
    public Function1 onValueChange;
    public HandleKind draggingHandle;
    public ValueBox position;
    public boolean toolbarShown;

    public final void setDraggingHandle(HandleKind handle) {
        draggingHandle = handle;
    }

    public final void setCurrentPosition(ValueBox position) {
        this.position = position;
    }

    public final ValueBox currentPosition() {
        return position;
    }

    public final EditorValue currentValue() {
        return value;
    }

    public final void updateToolbar(boolean show) {
        toolbarShown = show;
    }

    public final void showToolbar() {
        toolbarShown = true;
    }

    public final void hideToolbar() {
        toolbarShown = false;
    }

    public final long handlePosition(boolean isStartHandle) {
        return 0L;
    }

    public final long axisOf(boolean isStartHandle) {
        return 0L;
    }

    public final void reset() {
        draggingHandle = null;
        position = null;
    }

    // collapses or extends the selection to the offset under the position; without a layout the offset is 0
    public final long updateSelection(EditorValue value, long position, boolean isStartOfSelection, boolean isStartHandle, AdjustmentMode adjustment, boolean isTouchBasedSelection, Object onChange) {
        return value.selection;
    }

    public final void onPosition(ValueBox position) {
        this.position = position;
    }
}
