/*
 * Holds the resume state for a Coroutine's execute body: it stores the incoming result and
 * re-enters execute with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CoroutineBodyContinuation extends ContinuationImpl {
    public final Coroutine owner;
    public Object value;
    public Object result;
    public int label;

    public CoroutineBodyContinuation(Coroutine coroutine, Continuation continuation) {
        super(continuation);
        this.owner = coroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit while leaving the low bits of label intact, so execute sees the flag
        // on the same counter.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
