// Compose stand-in: the coroutine context element (by KEY) that adds composition diagnostics to a failure; none is installed here.
package unnamed;

import kotlin.coroutines.CoroutineContext;

public class ThrowableHandler {
    public static final CoroutineContext.Key KEY = new CoroutineContext.Key<CoroutineContext.Element>() {
    };
}
