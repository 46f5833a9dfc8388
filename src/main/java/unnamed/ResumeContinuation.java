package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class ResumeContinuation extends ContinuationBase {
    public FlowCollector flowCollector;
    public Object input;
    public int stateBits;

    @Override // unnamed.ContinuationBase
    public final Object invokeSuspend(Object result) {
        this.input = result;
        // Sets the sign bit of stateBits to mark this as a resumption before re-entering
        // ResumeHelper.collectValue with this continuation.
        this.stateBits |= Integer.MIN_VALUE;
        return ResumeHelper.collectValue(null, this);
    }

    public ResumeContinuation(Continuation completion) {
        super(completion);
    }
}
