/*
 * Wraps a SavedStateSource, forwarding key lookups and provider registration to it, and adds a
 * lazily built saved-state registry and lifecycle. On construction it restores the registry from a
 * Bundle stored under the androidx.savedstate.SavedStateRegistry key if one exists, then registers
 * a provider under that same key. getSavedStateRegistry builds an empty registry on first use when
 * nothing was restored.
 */
package unnamed;

import android.os.Bundle;

import androidx.lifecycle.LifecycleRegistry;

import java.util.Map;

public final class SavedStateRegistryHolder implements SavedStateHost, ScopedResource {
    public LifecycleRegistry lifecycleRegistry;
    public final SavedStateSource owner;
    public SavedStateOwner savedStateController;

    public SavedStateRegistryHolder(SavedStateSource owner) {
        this.owner = owner;
        Object stored = owner.getStoredValue("androidx.savedstate.SavedStateRegistry");
        Bundle bundle;
        if (stored instanceof Bundle) {
            bundle = (Bundle) stored;
        } else {
            bundle = null;
        }
        // savedStateController is still null at this point, so a registry is restored whenever a
        // Bundle was found.
        if (bundle != null && savedStateController == null) {
            SavedStateRegistryImpl registry = new SavedStateRegistryImpl(this, new RootBridgeTenant(24, this));
            (savedStateController = new SavedStateOwner(registry, 27)).restore(bundle);
        }
        // The provider is registered after any restore has run.
        owner.provideSavedState("androidx.savedstate.SavedStateRegistry", new RootBridgeTenant(22, this));
    }

    @Override
    public final SavedStateEntry provideSavedState(String key, ActionRequest provider) {
        return owner.provideSavedState(key, provider);
    }

    @Override
    public final SavedStateOwner getSavedStateRegistry() {
        SavedStateOwner controller = this.savedStateController;
        // Built on first access with restore(null) when the constructor found no Bundle; later
        // calls reuse it.
        if (controller == null) {
            SavedStateRegistryImpl registry = new SavedStateRegistryImpl(this, new RootBridgeTenant(24, this));
            controller = new SavedStateOwner(registry, 27);
            this.savedStateController = controller;
            controller.restore(null);
        }
        return (SavedStateOwner) controller.registry;
    }

    @Override
    public final boolean containsKey(Object key) {
        return owner.containsKey(key);
    }

    @Override
    public final Map getAllEntries() {
        return owner.getAllEntries();
    }

    @Override
    public final Object getStoredValue(String key) {
        return owner.getStoredValue(key);
    }

    @Override
    public final LifecycleRegistry getLifecycle() {
        LifecycleRegistry lifecycleRegistry = this.lifecycleRegistry;
        // Built on the first call and reused afterwards, so every caller observes the same
        // registry.
        if (lifecycleRegistry == null) {
            lifecycleRegistry = new LifecycleRegistry(this, false);
            this.lifecycleRegistry = lifecycleRegistry;
        }
        return lifecycleRegistry;
    }
}
