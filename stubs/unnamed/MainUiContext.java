// Stand-in for kotlinx.coroutines.Dispatchers.Main under a renamed name.
package unnamed;

import kotlinx.coroutines.Dispatchers;

public final class MainUiContext extends UiContext {
    public MainUiContext() {
        super(Dispatchers.getMain());
    }
}
