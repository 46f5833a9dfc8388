// Stand-in for the emit lambda of kotlinx's UndispatchedContextCollector ({ downstream.emit(it) }).
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.ResultKt;

public final class CollectorBlock extends SuspendLambda implements Function2 {
    public final FlowCollector downstream;
    public final int kind;
    public Object value;

    public CollectorBlock(FlowCollector downstream, Continuation completion, int kind) {
        super(2, completion);
        this.downstream = downstream;
        this.kind = kind;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        CollectorBlock block = new CollectorBlock(downstream, completion, kind);
        block.value = value;
        return block;
    }

    @Override
    public Object invoke(Object value, Object continuation) {
        return ((CollectorBlock) create((Continuation) continuation, value)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // A nonzero label just returns Unit; Kotlin's coroutine lambda throws
        // IllegalStateException for labels other than 0 or 1.
        if (label == 0) {
            label = 1;
            Object emitted = downstream.emit(value, this);
            if (emitted == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return emitted;
            }
        }
        return Unit.INSTANCE;
    }
}
