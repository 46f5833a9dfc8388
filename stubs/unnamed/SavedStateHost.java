// Stand-in for a SaveableStateRegistry that is also an androidx.savedstate.SavedStateRegistryOwner (and so a LifecycleOwner).
package unnamed;

import androidx.lifecycle.LifecycleOwner;

public interface SavedStateHost extends SavedStateSource, LifecycleOwner {
    SavedStateOwner getSavedStateRegistry();
}
