// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl as a generated suspend frame with its label.
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class SuspendFrame extends ContinuationBase {
    public int label;

    public SuspendFrame(Continuation completion) {
        super(completion);
    }
}
