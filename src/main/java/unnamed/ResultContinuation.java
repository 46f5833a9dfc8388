/*
 * Keeps the state of a suspended UndispatchedCalls.awaitResult call; on resume it stores the
 * result, sets the sign bit of stateBits, and calls awaitResult again passing itself, with null
 * for the other arguments.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {
    public CoroutineContext owner;
    public Object result;
    public Object savedKey;
    public Object savedValue;
    public int stateBits;

    public ResultContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateBits |= Integer.MIN_VALUE;
        return UndispatchedCalls.awaitResult(null, null, null, null, this);
    }
}
