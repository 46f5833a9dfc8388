// Stand-in for kotlinx.coroutines.flow.internal.FusibleFlow with the members of kotlinx's ChannelFlow that the app's
// flows implement (collectTo, produce).
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ReceiveChannel;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.internal.FusibleFlow;

public interface FlowSource extends FusibleFlow {
    @Override
    Object collect(FlowCollector collector, Continuation continuation);

    Object collectTo(ProducerCoroutine producerScope, Continuation continuation);

    ReceiveChannel produce(CoroutineScope scope);

    @Override
    Flow fuse(CoroutineContext context, int capacity, BufferOverflow onBufferOverflow);
}
