// Stand-in for the block kotlinx's collectLatest launches for each value ({ action(value) }).
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class LatestBlock extends SuspendLambda implements Function2 {
    public final Function2 action;
    public final Object value;
    public final Object scope;
    public final int kind;

    public LatestBlock(Function2 action, Object value, Object scope, Continuation completion, int kind) {
        super(2, completion);
        this.action = action;
        this.value = value;
        this.scope = scope;
        this.kind = kind;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new LatestBlock(action, this.value, value, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((LatestBlock) create((Continuation) continuation, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (label == 0) {
            label = 1;
            Object done = action.invoke(value, this);
            if (done == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return done;
            }
        }
        return Unit.INSTANCE;
    }
}
