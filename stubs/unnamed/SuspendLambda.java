// Stand-in base of the app's suspend lambdas: the library's suspend-lambda frame (ContinuationImpl, so the
// coroutine builders create and resume it as their own), with create also written the code's ways (completion first).
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class SuspendLambda extends SuspendFrame {
    private final int arity;

    public SuspendLambda(int arity, Continuation completion) {
        super(completion);
        this.arity = arity;
    }

    public int getArity() {
        return arity;
    }

    // The code names create in two ways; a lambda overrides one of them and the other hands on to it.
    @Override
    public Continuation create(Object value, Continuation completion) {
        return create(completion, value);
    }

    public Continuation create(Continuation completion, Object value) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }
}
