/*
 * Runs a two-argument block once as a resumable step: the first resume calls the block with the
 * stored receiver and this continuation, a later resume hands back the value it was resumed with,
 * and a third resume reports an illegal state.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class BlockContinuation extends ContinuationBase {
    public final Continuation receiver;
    public final Function2 block;
    public int label;

    public BlockContinuation(Continuation completion, Continuation receiver, Function2 function2) {
        super(completion);
        this.block = function2;
        this.receiver = receiver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.label;
        if (i != 0) {
            if (i == 1) {
                this.label = 2;
                Preconditions.throwOnFailure(obj);
                return obj;
            }
            Errors.illegalState("This coroutine had already completed");
            return null;
        }
        // The label moves to 1 before the block runs, so if the block suspends, the next resume
        // takes the label-1 branch and returns the block's eventual result.
        this.label = 1;
        Preconditions.throwOnFailure(obj);
        return this.block.invoke(this.receiver, this);
    }
}
