// Stand-in for the generated ContinuationImpl frame of ObjectWrapper.forward (a suspend function that never returns normally).
package unnamed;

import kotlin.coroutines.Continuation;

public final class CollectFrame extends SuspendFrame {
    public final ObjectWrapper owner;
    public Object result;

    public CollectFrame(ObjectWrapper owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    // The sign bit of label marks a resumption, so forward continues from the stored label.
    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        this.owner.forward(null, this);
        return kotlin.Unit.INSTANCE;
    }
}
