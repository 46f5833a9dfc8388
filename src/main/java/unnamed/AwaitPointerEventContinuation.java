/*
 * Continuation frame for a suspending call. invokeSuspend saves the resumed value and re-enters
 * RuntimeHelpers.awaitResult with this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class AwaitPointerEventContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public AwaitPointerEventScope owner;

    public AwaitPointerEventContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label flags this frame as resumed for the re-entered call.
        this.label |= Integer.MIN_VALUE;
        return RuntimeHelpers.awaitResult(null, this);
    }
}
