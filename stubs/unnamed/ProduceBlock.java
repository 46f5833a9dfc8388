// Stand-in for the suspend lambda kotlinx ChannelFlow.collectToFun: { collectTo(it) } (the body of produce).
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.ResultKt;

public final class ProduceBlock extends SuspendLambda implements Function2 {
    public final FlowSource flow;
    public final int kind;
    public Object scope;

    public ProduceBlock(FlowSource flow, Continuation completion, int kind) {
        super(2, completion);
        this.flow = flow;
        this.kind = kind;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        ProduceBlock block = new ProduceBlock(flow, completion, kind);
        block.scope = value;
        return block;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((ProduceBlock) create((Continuation) continuation, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        if (label == 0) {
            ResultKt.throwOnFailure(result);
            label = 1;
            Object collected = flow.collectTo((ProducerCoroutine) scope, this);
            if (collected == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return collected;
            }
        } else {
            ResultKt.throwOnFailure(result);
        }
        return Unit.INSTANCE;
    }
}
