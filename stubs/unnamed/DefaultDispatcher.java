// Stand-in for kotlinx.coroutines.scheduling.DefaultScheduler (Dispatchers.Default).
package unnamed;

import kotlinx.coroutines.Dispatchers;

public final class DefaultDispatcher extends DelegatingDispatcher {
    /**
     * Each instance is a separate object that hands its work to the shared Dispatchers.Default,
     * unlike the library, where DefaultScheduler is a single object.
     */
    public DefaultDispatcher() {
        super(Dispatchers.getDefault());
    }
}
