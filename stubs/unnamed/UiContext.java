// Stand-in for the main-thread CoroutineDispatcher a view model runs its UI work on.
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

public abstract class UiContext extends ActionScope {
    public UiContext(CoroutineDispatcher delegate) {
        super(delegate);
    }
}
