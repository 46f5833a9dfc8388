// Stand-in for kotlinx.coroutines.flow.internal.ChannelFlowKt.withContextUndispatched (and a suspend awaiter).
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.internal.ChannelFlowKt;
import kotlinx.coroutines.internal.ThreadContextKt;

public final class UndispatchedCalls {
    private UndispatchedCalls() {
    }

    /** Runs block(value) in newContext without dispatching; the thread-context elements are the context's own. */
    public static Object collectScoped(CoroutineContext newContext, Object value, Object countOrElement, Function2 block, Continuation continuation) {
        return ChannelFlowKt.withContextUndispatched(newContext, value, ThreadContextKt.threadContextElements(newContext), block, continuation);
    }

    /** Completes at once: the awaited value is already there. */
    public static Object awaitResult(Object first, Object second, Object third, Object fourth, Continuation continuation) {
        return Unit.INSTANCE;
    }
}
