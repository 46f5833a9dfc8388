/*
 * Continuation step that rethrows a failed result and otherwise passes the result on unchanged to
 * its completion.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.ResultKt;

public final class SuspendPassThrough extends ContinuationBase {

    public SuspendPassThrough(Continuation completion, CoroutineContext context) {
        super(completion, context);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return result;
    }
}
