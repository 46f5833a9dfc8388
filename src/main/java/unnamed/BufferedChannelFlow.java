/*
 * Describes a flow whose values pass through a channel, set up by a coroutine context, a buffer
 * capacity and an overflow policy. Collecting runs ChannelCollectBlock with this flow inside a new
 * coroutine scope. produce starts a producer coroutine on the combined context, runs ProduceBlock
 * in it and hands back its channel. Subclasses supply collectTo and create, and fuse folds later
 * buffer or context operators into one new instance built through create instead of stacking
 * wrappers.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ReceiveChannel;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public abstract class BufferedChannelFlow implements FlowSource {
    public final CoroutineContext context;
    /**
     * A capacity of -3 counts as unset: toString leaves it out, produce turns it into -2, and fuse
     * lets the other side's value win.
     */
    public final int capacity;
    public final BufferOverflow onBufferOverflow;

    public BufferedChannelFlow(CoroutineContext context2, int capacity2, BufferOverflow onBufferOverflow2) {
        this.context = context2;
        this.capacity = capacity2;
        this.onBufferOverflow = onBufferOverflow2;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation $completion) {
        // Runs ChannelCollectBlock with the collector and this flow in a child scope, so collect
        // completes only when that scope and all its children finish.
        ChannelCollectBlock flowCollect = new ChannelCollectBlock(collector, this, null, 14);
        Object collectSuspend = CoroutineScopeKt.coroutineScope(flowCollect, $completion);
        // Passes the suspension marker through so the caller suspends; otherwise collection
        // finished without suspending and Unit is the result.
        if (collectSuspend == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return collectSuspend;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Flow fuse(CoroutineContext context2, int capacity2, BufferOverflow onBufferOverflow2) {
        boolean z = true;
        // Same-keyed elements of this flow's own context override those of the incoming one,
        // because plus lets its right-hand side win.
        CoroutineContext plus = context2.plus(this.context);
        BufferOverflow bufferOverflow = BufferOverflow.SUSPEND;
        // Only a suspending overflow policy lets the two buffers be merged; any other policy
        // replaces both capacity and overflow with the arguments as given.
        if (onBufferOverflow2 == bufferOverflow) {
            int i = this.capacity;
            if (i != -3) {
                if (capacity2 != -3) {
                    if (i != -2) {
                        if (capacity2 != -2) {
                            // Adjacent buffers add up, e.g. 10 and 5 give 15; if the sum overflows
                            // int, as Integer.MAX_VALUE + 1 goes negative, it is clamped to
                            // Integer.MAX_VALUE.
                            int capacity3 = capacity2 + i;
                            if (capacity3 >= 0) {
                                capacity2 = capacity3;
                            } else {
                                capacity2 = Integer.MAX_VALUE;
                            }
                        } else {
                            // An incoming -2 keeps this flow's explicit capacity, while -2 on this
                            // flow keeps the incoming one.
                            capacity2 = i;
                        }
                    }
                } else {
                    capacity2 = i;
                }
            }
            // When merging, this flow's own overflow policy is kept.
            onBufferOverflow2 = this.onBufferOverflow;
        }
        if (!CollectionUtils.sameContext(plus, this.context) || capacity2 != this.capacity || onBufferOverflow2 != this.onBufferOverflow) {
            z = false;
        }
        // Returning this when context, capacity and policy are all unchanged avoids building an
        // identical flow.
        if (z) {
            return this;
        }
        return create(plus, capacity2, onBufferOverflow2);
    }

    public String getLabel() {
        return null;
    }

    public Flow getChannelOrNull() {
        return null;
    }

    public ReceiveChannel produce(CoroutineScope scope) {
        int capacity = this.capacity;
        // An unset capacity of -3 is passed to the channel as -2.
        int bufferCapacity = capacity == -3 ? -2 : capacity;
        ProduceBlock block = new ProduceBlock(this, null, 13);
        Channel channel = ComposableLambdas.channel(bufferCapacity, 4, this.onBufferOverflow);
        CoroutineContext newContext = CollectionUtils.combineContext(scope.getCoroutineContext(), this.context, true);
        DefaultDispatcher dispatcher = DispatcherHolder.DEFAULT;
        // fall back to the default dispatcher when the context has no interceptor
        CoroutineContext producerContext = newContext != dispatcher && newContext.get(ContinuationInterceptor.Key) == null ? newContext.plus(dispatcher) : newContext;
        ProducerCoroutine producer = new ProducerCoroutine(producerContext, channel);
        // ATOMIC start makes the block begin even if the scope is cancelled before dispatch; the
        // producer itself is returned as the receive channel.
        producer.start(CoroutineStart.ATOMIC, producer, block);
        return producer;
    }

    @Override
    public String toString() {
        ArrayList arrayList = new ArrayList(4);
        String label = getLabel();
        if (label != null) {
            arrayList.add(label);
        }
        // Only non-default settings are listed, so a flow with an empty context, capacity -3 and
        // SUSPEND prints as its simple class name followed by empty brackets.
        if (this.context != EmptyCoroutineContext.INSTANCE) {
            arrayList.add("context=" + this.context);
        }
        if (this.capacity != -3) {
            arrayList.add("capacity=" + this.capacity);
        }
        if (this.onBufferOverflow != BufferOverflow.SUSPEND) {
            arrayList.add("onBufferOverflow=" + this.onBufferOverflow);
        }
        return new StringBuilder(getClass().getSimpleName()).append('[').append(ListUtils.joinToString(arrayList, ", ", null, null, null, 62)).append(']').toString();
    }

    public abstract Object collectTo(ProducerCoroutine producerScope, Continuation $completion);

    /**
     * fuse passes the merged context, capacity and policy here and returns whatever this builds.
     */
    public abstract BufferedChannelFlow create(CoroutineContext coroutineContext, int i, BufferOverflow bufferOverflow);
}
