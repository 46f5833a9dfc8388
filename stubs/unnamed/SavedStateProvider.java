// Stand-in for androidx.savedstate.SavedStateRegistry.SavedStateProvider (savedstate comes as an AAR only): gives the state to save as a Bundle.
package unnamed;

import android.os.Bundle;

public interface SavedStateProvider {
    Bundle saveState();
}
