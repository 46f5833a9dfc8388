// Stand-in for the gesture node bound as receiver of a suspend function reference (its host's coroutine scope).
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public class UiState {
    public final Host host;

    public UiState(Host host) {
        this.host = host;
    }

    public interface Host {
        CoroutineScope getScope();
    }
}
