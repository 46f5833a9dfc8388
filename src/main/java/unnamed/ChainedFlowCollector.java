/*
 * Adapts an upstream flow into a buffered channel flow whose values come from the abstract
 * collectImpl. collect first checks whether the channel can be skipped: with capacity -3 it merges
 * this flow's context into the caller's. If that leaves the context unchanged, collectImpl runs
 * directly; otherwise it may use UndispatchedCalls.collectScoped. Any other case defers to
 * super.collect, which feeds the channel through collectTo. Every path returns COROUTINE_SUSPENDED
 * as is and any other result as Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.internal.SendingCollector;

public abstract class ChainedFlowCollector extends BufferedChannelFlow {
    public final Flow label;

    public ChainedFlowCollector(Flow flowLabel, CoroutineContext coroutineContext, int capacity, BufferOverflow bufferOverflow) {
        super(coroutineContext, capacity, bufferOverflow);
        this.label = flowLabel;
    }

    public abstract Object collectImpl(FlowCollector collector, Continuation continuation);

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        int capacity = this.capacity;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineContext coroutineContext = this.context;
        // Only a capacity of -3 tries the in-place paths; every other capacity goes straight to
        // the channel-based super.collect.
        if (capacity == -3) {
            CoroutineContext context = continuation.getContext();
            // The fold over this flow's context decides how it is merged with the caller's
            // context: a false result adds it with plus, a true result goes through
            // CollectionUtils.withContext.
            CoroutineContext newContext = !((Boolean) coroutineContext.fold(Boolean.FALSE, new ContextFold(20, (byte) 0))).booleanValue() ? context.plus(coroutineContext) : CollectionUtils.withContext(context, coroutineContext, false);
            if (CollectionUtils.areEqual(newContext, context)) {
                Object result = collectImpl(collector, continuation);
                return result == coroutineSingletons ? result : Unit.INSTANCE;
            }
            CoroutineContext.Key contextKey = ContinuationInterceptor.Key;
            // When both contexts hold the same element under ContinuationInterceptor.Key, collection switches
            // context without a channel. Collectors that are not SendingCollectors or SafeCollectors are
            // wrapped first.
            if (CollectionUtils.areEqual(newContext.get(contextKey), context.get(contextKey))) {
                CoroutineContext collectorContext = continuation.getContext();
                FlowCollector targetCollector = (collector instanceof SendingCollector) || (collector instanceof SafeCollector) ? collector : new CoroutineStateMachine(collector, collectorContext);
                FlowBlock flowBlock = new FlowBlock(this, null, 14);
                Object result = UndispatchedCalls.collectScoped(newContext, targetCollector, CollectionUtils.createScope(newContext), flowBlock, continuation);
                return result == coroutineSingletons ? result : Unit.INSTANCE;
            }
        }
        Object result = super.collect(collector, continuation);
        return result == coroutineSingletons ? result : Unit.INSTANCE;
    }

    @Override
    public final Object collectTo(ProducerCoroutine channelCollector, Continuation continuation) {
        // Wrapping the producer in a SendingCollector turns each value collectImpl emits into a
        // send on the producer's channel.
        Object result = collectImpl(new SendingCollector(channelCollector), continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override
    public final String toString() {
        return this.label + " -> " + super.toString();
    }
}
