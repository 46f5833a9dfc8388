// Stand-in for the main-thread CoroutineDispatcher a view model runs its UI work on.
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

public abstract class UiContext extends DelegatingDispatcher {
    public UiContext(CoroutineDispatcher delegate) {
        super(delegate);
    }
}
