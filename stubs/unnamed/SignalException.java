// Stand-in for androidx.compose.foundation.internal.PlatformOptimizedCancellationException: a CancellationException without a stack trace.
package unnamed;

import java.util.concurrent.CancellationException;

public abstract class SignalException extends CancellationException {
    public SignalException(String message, int unused) {
        super(message);
    }

    @Override
    public synchronized Throwable fillInStackTrace() {
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
