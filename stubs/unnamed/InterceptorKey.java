// Stand-in for kotlin.coroutines.ContinuationInterceptor.Key under a renamed name.
package unnamed;

import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;

public final class InterceptorKey {
    public static final CoroutineContext.Key KEY = ContinuationInterceptor.Key;

    private InterceptorKey() {
    }
}
