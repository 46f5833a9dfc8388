// Stand-in for the generated suspend frame of a kotlinx flow collector's map emit: it keeps the state of
// CoroutineStateMachine.emitFrame across a suspension and re-enters it on resumption.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class MapEmitFrame extends SuspendFrame {
    public final CoroutineStateMachine owner;
    public Object result;
    public FlowCollector collector;

    public MapEmitFrame(CoroutineStateMachine owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.emitFrame(null, this);
    }
}
