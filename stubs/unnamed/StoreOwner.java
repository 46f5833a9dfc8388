// Stand-in for androidx.lifecycle.ViewModelStoreOwner (lifecycle-viewmodel comes as an AAR only).
package unnamed;

import androidx.lifecycle.ViewModelStore;

public interface StoreOwner {
    ViewModelStore getViewModelStore();
}
