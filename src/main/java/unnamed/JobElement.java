/*
 * Declares the job contract a coroutine context element carries: activity and cancellation
 * queries, start, cancel with a cause, child attachment, join, and completion handlers that return
 * a DisposableHandle.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.ChildHandle;
import kotlinx.coroutines.ChildJob;
import kotlinx.coroutines.DisposableHandle;

/**
 * Coroutine context element offering start, cancel, join, cancellation state and completion
 * callbacks.
 */
public interface JobElement extends CoroutineContextElement {
    boolean isActive();

    void cancel(CancellationException cause);

    boolean isCancelled();

    ChildHandle attachChild(ChildJob child);

    CancellationException getCancellationException();

    boolean start();

    DisposableHandle invokeOnCompletion(Function1 handler);

    Object join(ContinuationBase continuation);

    /**
     * The fuller completion-handler overload, which takes onCancelling and invokeImmediately flags
     * along with the handler.
     */
    DisposableHandle invokeOnCompletion(boolean onCancelling, boolean invokeImmediately, Function1 handler);
}
