// Stand-in for androidx.savedstate's SavedStateRegistry and SavedStateRegistryController (savedstate comes as an AAR only), which the code reaches under this one name; the name also holds a compose Saver (kind 28) and a state value.
package unnamed;

import android.os.Bundle;

public final class SavedStateOwner {
    public final int kind;
    /** A controller (kind 27): its registry; a registry: its SavedStateRegistryImpl. */
    public final Object registry;
    /** A Saver (kind 28): its save and restore functions. */
    public final Object saver;
    public final Object restorer;
    public Object value;

    public SavedStateOwner(int kind, Object saver, Object restorer) {
        this.kind = kind;
        this.saver = saver;
        this.restorer = restorer;
        this.registry = null;
    }

    public SavedStateOwner(SavedStateRegistryImpl impl, int kind) {
        this.kind = kind;
        this.registry = kind == 27 ? new SavedStateOwner(impl, 0) : impl;
        this.saver = null;
        this.restorer = null;
    }

    private SavedStateRegistryImpl impl() {
        return kind == 27 ? ((SavedStateOwner) registry).impl() : (SavedStateRegistryImpl) registry;
    }

    /** performRestore. */
    public void restore(Bundle savedState) {
        impl().performRestore(savedState);
    }

    /** performSave. */
    public void save(Bundle outBundle) {
        impl().performSave(outBundle);
    }

    /** registerSavedStateProvider. */
    public void registerProvider(String key, SavedStateProvider provider) {
        impl().registerSavedStateProvider(key, provider);
    }

    public void register(String key, SavedStateProvider provider) {
        registerProvider(key, provider);
    }

    /** consumeRestoredStateForKey. */
    public Bundle consumeRestoredState(String key) {
        return impl().consumeRestoredState(key);
    }
}
