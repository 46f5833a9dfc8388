// Compose stand-in: the runtime's LeftCompositionCancellationException, the cause a LaunchedEffect's job is cancelled with.
package unnamed;

import java.util.concurrent.CancellationException;

public final class NoOpHandler extends CancellationException {
    public NoOpHandler(int kind) {
        super("The coroutine scope left the composition");
    }

    @Override
    public synchronized Throwable fillInStackTrace() {
        return this;
    }
}
