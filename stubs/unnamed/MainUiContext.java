// Stand-in for kotlinx.coroutines.Dispatchers.Main.
package unnamed;

import kotlinx.coroutines.Dispatchers;

public final class MainUiContext extends UiContext {
    public MainUiContext() {
        super(Dispatchers.getMain());
    }
}
