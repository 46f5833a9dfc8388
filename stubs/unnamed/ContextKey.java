// Stand-in for kotlin.coroutines.CoroutineContext.Key under a renamed name; KEY is the key of the context's
// continuation interceptor (its dispatcher).
package unnamed;

import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;

public interface ContextKey extends CoroutineContextKey {
    CoroutineContext.Key KEY = ContinuationInterceptor.Key;
}
