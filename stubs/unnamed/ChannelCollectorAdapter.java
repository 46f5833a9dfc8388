// Stand-in for kotlinx.coroutines.flow.internal.SendingCollector: each emitted value is sent to the channel.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.channels.SendChannel;
import kotlinx.coroutines.flow.FlowCollector;

public final class ChannelCollectorAdapter implements FlowCollector {
    private final SendChannel channel;

    public ChannelCollectorAdapter(SendChannel channel) {
        this.channel = channel;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        return channel.send(value, continuation);
    }
}
