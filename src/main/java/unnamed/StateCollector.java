/*
 * Collects ProgressInfo values from a flow and records in shared refs that a value arrived,
 * together with its count. It then updates a pane output and drags a gesture state to a target.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.flow.FlowCollector;

public final class StateCollector implements FlowCollector {
    public final Ref.BooleanRef changedFlag;
    public final Ref.ObjectRef countHolder;
    public final MailUiState stateHolder;
    public final DragState animatable;
    public final LayoutMode mode;
    public final MutableState modeOutput;

    public StateCollector(Ref.BooleanRef mutableFlag, Ref.ObjectRef box,
            MailUiState mailUiState, DragState gestureState,
            LayoutMode layoutMode, MutableState mutableState) {
        this.changedFlag = mutableFlag;
        this.countHolder = box;
        this.stateHolder = mailUiState;
        this.animatable = gestureState;
        this.mode = layoutMode;
        this.modeOutput = mutableState;
    }

    @Override 
    public final Object emit(Object obj, Continuation continuation) {
        ProgressInfo info = (ProgressInfo) obj;
        this.changedFlag.element = true;
        Ref.ObjectRef holder = this.countHolder;
        Integer count = new Integer(info.count);
        holder.element = count;
        DefaultSpec defaults = StateDefaults.DEFAULT;
        // changedFlag has just been set, so this branch runs only when count is 0. The output gets
        // the current pane only in Compact mode with no detail open, otherwise null, and the drag
        // follows info.progress. For example, count 0 with progress 0.4 drags to 0.4.
        if (!(this.changedFlag.element && count.intValue() != 0)) {
            MutableState output = this.modeOutput;
            MailPane visiblePane = null;
            MailUiState uiState = this.stateHolder;
            MailPane mailPane = uiState.pane;
            if (uiState.detail == null && this.mode == LayoutMode.Compact) {
                visiblePane = mailPane;
            }
            output.setValue(visiblePane);
            return this.animatable.drag(continuation, new Float(info.progress));
        }
        // Any non-zero count clears the output and drags to 0.
        this.modeOutput.setValue(null);
        return this.animatable.drag(continuation, new Float(0.0f));
    }
}
