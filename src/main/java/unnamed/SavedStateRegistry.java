/*
 * Merges saved-state bundles for a set of lazily created handle providers. restoreState runs at
 * most once until the next save, and merges the owner's restored bundle into the local savedState.
 * saveState writes that state plus each provider's non-empty bundle under the provider's key. It
 * then clears the restored flag, so a later restoreState merges again.
 */
package unnamed;

import android.os.Bundle;

import java.util.Arrays;
import java.util.Map;
import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class SavedStateRegistry implements SavedStateProvider {
    public Bundle savedState;
    public final SavedStateOwner registry;
    /**
     * Created lazily from the store owner on first use by saveState or restoreState.
     */
    public final Lazy handles;
    /**
     * True between a restoreState and the next saveState; while true, restoreState does nothing.
     */
    public boolean restored;

    public SavedStateRegistry(SavedStateOwner savedStateOwner, StoreOwner storeOwner) {
        savedStateOwner.getClass();
        this.registry = savedStateOwner;
        this.handles = LazyKt.lazy(new HandleFactory(23, storeOwner));
    }

    @Override
    public final Bundle saveState() {
        Bundle state = ModifierUtils.bundleOf(Arrays.copyOf(new ConfigSource[0], 0));
        Bundle bundle = this.savedState;
        if (bundle != null) {
            // Existing state goes in first, so a provider's bundle with the same key replaces it.
            state.putAll(bundle);
        }
        for (Map.Entry entry : (Set<Map.Entry>) ((HandleStore) this.handles.getValue()).providers.entrySet()) {
            String str = (String) entry.getKey();
            Bundle providerState = ((SavedStateProvider) ((ValueHolder) entry.getValue()).content.provider).saveState();
            // Empty provider bundles are skipped, so a provider with nothing to save leaves any
            // earlier entry under its key in place.
            if (!providerState.isEmpty()) {
                str.getClass();
                state.putBundle(str, providerState);
            }
        }
        this.restored = false;
        return state;
    }

    public final void restoreState() {
        if (this.restored) {
            return;
        }
        Bundle restoredState = this.registry.consumeRestoredState("androidx.lifecycle.internal.SavedStateHandlesProvider");
        Bundle state = ModifierUtils.bundleOf(Arrays.copyOf(new ConfigSource[0], 0));
        Bundle bundle = this.savedState;
        if (bundle != null) {
            state.putAll(bundle);
        }
        if (restoredState != null) {
            // Restored entries are added last and win on duplicate keys over the current
            // savedState.
            state.putAll(restoredState);
        }
        this.savedState = state;
        this.restored = true;
        // Reading the lazy value here forces the handle store to be created during restore.
        HandleStore handleStore = (HandleStore) this.handles.getValue();
    }
}
