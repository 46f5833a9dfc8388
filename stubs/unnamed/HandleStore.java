// Stand-in for androidx.lifecycle.SavedStateHandlesVM: the view model holding the saved-state handles of its owner's models, by key.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class HandleStore extends BaseViewModel {
    public final Map providers = new LinkedHashMap();
}
