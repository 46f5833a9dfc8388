// Stand-in for kotlinx.coroutines.flow.internal.FusibleFlow whose implementations collect into the renamed collector
// type; the library's collect hands on to theirs.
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
    Object collect(ValueCollector collector, Continuation continuation);

    Object collectTo(ProducerScope producerScope, Continuation continuation);

    ReceiveChannel produce(CoroutineScope scope);

    @Override
    Flow fuse(CoroutineContext context, int capacity, BufferOverflow onBufferOverflow);

    @Override
    default Object collect(FlowCollector collector, Continuation continuation) {
        return collect(collector instanceof ValueCollector ? (ValueCollector) collector : (ValueCollector) collector::emit, continuation);
    }
}
