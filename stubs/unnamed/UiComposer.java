// Compose stand-in: androidx.compose.runtime.Composer as some files name it; every composition runs with this class.
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public class UiComposer extends Composer {
    UiComposer(ComposeHostView host, ScreenNode root, CoroutineScope scope) {
        super(host, root, scope);
    }
}
