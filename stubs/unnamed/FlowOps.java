// Stand-in for kotlinx.coroutines.flow.internal.ChannelFlowKt.withContextUndispatched; resolve reads a lazily made
// value (the map step of the app's flow).
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class FlowOps {
    private FlowOps() {
    }

    public static Object withContextUndispatched(CoroutineContext context, Object value, Object countOrElement, Function2 block, Continuation continuation) {
        return UndispatchedCalls.collectScoped(context, value, countOrElement, block, continuation);
    }

    /** The source's value, made on first read; nothing here suspends. */
    public static Object resolve(StateSource source, boolean unused, ReadSet reads, Continuation continuation) {
        return source.read();
    }
}
