// Stand-in for the suspend lambda of kotlinx ChannelFlow.collect: { collector.emitAll(flow.produceImpl(this)) }.
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.ResultKt;

public final class ChannelCollectBlock extends SuspendLambda implements Function2 {
    public final FlowCollector collector;
    public final FlowSource flow;
    public final int kind;
    public Object scope;

    public ChannelCollectBlock(FlowCollector collector, FlowSource flow, Continuation completion, int kind) {
        super(2, completion);
        this.collector = collector;
        this.flow = flow;
        this.kind = kind;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        ChannelCollectBlock block = new ChannelCollectBlock(collector, flow, completion, kind);
        block.scope = value;
        return block;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((ChannelCollectBlock) create((Continuation) continuation, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // Any nonzero label is taken as the resumption after emitAll; the Kotlin coroutine lambda
        // throws IllegalStateException for a label other than 0 or 1.
        if (label == 0) {
            ResultKt.throwOnFailure(result);
            label = 1;
            Object emitted = FlowKt.emitAll(collector, flow.produce((CoroutineScope) scope), this);
            if (emitted == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return emitted;
            }
        } else {
            ResultKt.throwOnFailure(result);
        }
        return Unit.INSTANCE;
    }
}
