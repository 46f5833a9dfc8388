package unnamed;

import java.util.concurrent.CancellationException;
import kotlin.jvm.functions.Function1;

/**
 * Coroutine context element offering start, cancel, join, cancellation state and completion
 * callbacks.
 */
public interface Job2 extends CoroutineContextElement {
    boolean isActive();

    void cancel(CancellationException cause);

    boolean isCancelled();

    nu invokeOnCompletion(au0 child);

    CancellationException getCancellationException();

    boolean start();

    u70 attachChild(Function1 handler);

    Object join(ContinuationBase continuation);

    u70 invokeOnCompletion(boolean onCancelling, boolean invokeImmediately, Function1 handler);
}
