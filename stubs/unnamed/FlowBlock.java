// Stand-in for the suspend lambda of kotlinx ChannelFlowOperator.collectWithContextUndispatched: { flowCollect(it) }, run in the flow's own context.
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.ResultKt;

public final class FlowBlock extends SuspendLambda implements Function2 {
    public final FlowSource flow;
    public final int kind;
    public Object collector;

    public FlowBlock(FlowSource flow, Continuation completion, int kind) {
        super(2, completion);
        this.flow = flow;
        this.kind = kind;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        FlowBlock block = new FlowBlock(flow, completion, kind);
        block.collector = value;
        return block;
    }

    @Override
    public Object invoke(Object collector, Object continuation) {
        return ((FlowBlock) create((Continuation) continuation, collector)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        if (label == 0) {
            ResultKt.throwOnFailure(result);
            label = 1;
            // In the new context the flow's context adds nothing, so collect runs its body directly.
            Object collected = flow.collect((FlowCollector) collector, this);
            if (collected == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return collected;
            }
        } else {
            ResultKt.throwOnFailure(result);
        }
        return Unit.INSTANCE;
    }
}
