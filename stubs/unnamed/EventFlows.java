// Stand-in for kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow$default under a renamed name.
package unnamed;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlow;

public final class EventFlows {
    private EventFlows() {
    }

    /** MutableSharedFlow(replay = 0, extraBufferCapacity, onBufferOverflow); a null overflow is SUSPEND. */
    public static EventSource createSource(int extraBufferCapacity, int mask, BufferOverflow overflow) {
        MutableSharedFlow flow = SharedFlowKt.MutableSharedFlow(0, extraBufferCapacity, overflow != null ? overflow : BufferOverflow.SUSPEND);
        return new Source(flow);
    }

    private static final class Source implements EventSource {
        private final MutableSharedFlow flow;

        Source(MutableSharedFlow flow) {
            this.flow = flow;
        }

        @Override
        public Object emit(Object value, Continuation continuation) {
            return flow.emit(value, continuation);
        }

        @Override
        public boolean tryEmit(Object value) {
            return flow.tryEmit(value);
        }

        @Override
        public StateFlow getSubscriptionCount() {
            return flow.getSubscriptionCount();
        }

        @Override
        public void resetReplayCache() {
            flow.resetReplayCache();
        }

        @Override
        public List getReplayCache() {
            return flow.getReplayCache();
        }

        @Override
        public Object collect(FlowCollector collector, Continuation continuation) {
            return flow.collect(collector, continuation);
        }
    }
}
