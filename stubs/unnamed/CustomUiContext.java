// Stand-in for a kotlinx.coroutines.MainCoroutineDispatcher handed to a view model (a test or host may pick its own).
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CustomUiContext extends UiContext {
    public CustomUiContext(CoroutineDispatcher delegate) {
        super(delegate);
    }
}
