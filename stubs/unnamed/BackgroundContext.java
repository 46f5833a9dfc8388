// Stand-in for kotlinx.coroutines.Dispatchers.Default (DefaultScheduler).
package unnamed;

import kotlinx.coroutines.Dispatchers;

public final class BackgroundContext extends DelegatingDispatcher {
    public static final BackgroundContext DEFAULT = new BackgroundContext();

    private BackgroundContext() {
        super(Dispatchers.getDefault());
    }
}
