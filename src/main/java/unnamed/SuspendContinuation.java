/*
 * Continuation for a suspending call on owner. It has slots for a saved source and slot, the
 * resumed result and a state label.
 */
package unnamed;

public final class SuspendContinuation extends ContinuationBase {
    public SuspendingSource savedSource;
    public StateSlot savedSlot;
    public Object result;
    public int label;
    public final SuspendingSource owner;

    public SuspendContinuation(SuspendingSource owner, ContinuationBase completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Keeps the low bits of label, sets its sign bit, and hands this continuation back to
        // owner.resume.
        this.label |= Integer.MIN_VALUE;
        return this.owner.resume(null, null, this);
    }
}
