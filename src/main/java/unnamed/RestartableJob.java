/*
 * Keeps at most one referenced coroutine launched from a fixed block and also serves as the
 * coroutine exception handler for that launch. start cancels any earlier job before it launches a
 * new one, and both cancel and stop cancel the current job and clear the field. Exceptions are
 * first shown to a ThrowableHandler found in the failing context, then passed to the handler of
 * the original context, or rethrown if there is none.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;

public final class RestartableJob implements Restartable, ExceptionHandler {
    public final CoroutineScope launchScope;
    public final Function2 block;
    public Job job;
    public final CoroutineContext scope;

    public RestartableJob(CoroutineContext coroutineContext, Function2 function2) {
        this.scope = coroutineContext;
        this.block = function2;
        // Adding this to the context makes it the launch scope's exception handler, because its
        // key is CoroutineExceptionHandler.Key.
        this.launchScope = CoroutineScopeKt.CoroutineScope(coroutineContext.plus(this));
    }

    @Override
    public final void start() {
        Job job = this.job;
        if (job != null) {
            // The old job is cancelled with a message before the field is overwritten, so the
            // field only ever refers to the newest launch.
            CancellationException e = new CancellationException("Old job was still running!");
            e.initCause(null);
            job.cancel(e);
        }
        this.job = CoroutineLauncher.launch(this.launchScope, null, null, this.block, 3);
    }

    @Override
    public final void cancel() {
        Job job = this.job;
        if (job != null) {
            job.cancel((CancellationException) null);
        }
        this.job = null;
    }

    @Override
    public final void stop() {
        // Does the same as cancel: a null field is ignored and the field ends up null either way.
        Job job = this.job;
        if (job != null) {
            job.cancel((CancellationException) null);
        }
        this.job = null;
    }

    @Override
    public final CoroutineContextElement get(ContextKey contextKey) {
        return Defaults.get(this, contextKey);
    }

    @Override
    public final Object fold(Function2 function2, Object initial) {
        return function2.invoke(initial, this);
    }

    @Override
    public final CoroutineContext minusKey(ContextKey contextKey) {
        return Defaults.minusKey(this, contextKey);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext coroutineContext) {
        return Defaults.plus(this, coroutineContext);
    }

    @Override
    public final CoroutineContext.Key getKey() {
        return CoroutineExceptionHandler.Key;
    }

    @Override
    public final void handleException(CoroutineContext coroutineContext, Throwable th) {
        ThrowableHandler throwableHandler = (ThrowableHandler) coroutineContext.get(ThrowableHandler.KEY);
        if (throwableHandler != null) {
            WeakCache.forEachSuppressed(th, new ComposableLambdas(14, throwableHandler, this));
        }
        // The handler is looked up in the constructor's context and not in launchScope, so this
        // object does not find itself and recurse.
        CoroutineExceptionHandler exceptionHandler = (CoroutineExceptionHandler) this.scope.get(CoroutineExceptionHandler.Key);
        if (exceptionHandler == null) {
            // With no outer handler, the throwable is wrapped as a failure result and immediately
            // rethrown, so the call below is not reached.
            kotlin.ResultKt.throwOnFailure(kotlin.ResultKt.createFailure(th));
        }
        exceptionHandler.handleException(coroutineContext, th);
    }
}
