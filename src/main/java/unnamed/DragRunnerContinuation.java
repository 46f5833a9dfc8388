/*
 * Holds DragRunner.run's state across suspension. On resume it stores the result, sets label's
 * sign bit while keeping the low bits, and re-enters run with null arguments and itself.
 */
package unnamed;

public final class DragRunnerContinuation extends ContinuationBase {
    public DragRunner runner;
    public Box startBox;
    public FloatHolder progress;
    public PointerTracker tracker;
    public Box endBox;
    public Object result;
    public int label;

    public DragRunnerContinuation(SuspendContinuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return DragRunner.run(null, null, null, null, null, 0L, this);
    }
}
