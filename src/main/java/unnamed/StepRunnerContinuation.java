/*
 * Holds suspension state for its owner's execute. On resume it stores the result, sets label's
 * sign bit and re-enters execute with itself.
 */
package unnamed;

public final class StepRunnerContinuation extends ContinuationBase {
    public final StepRunner owner;
    public Object result;
    public int label;

    public StepRunnerContinuation(StepRunner owner, SuspendContinuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
