/*
 * Registers a saved-state provider under its tag while observing a lifecycle, and detaches on
 * destroy. A second attach before destroy is reported through Errors.illegalState. ON_DESTROY
 * clears the flag and removes the observer, so a later attach succeeds; close does nothing.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

public final class LifecycleAttacher implements LifecycleEventObserver, AutoCloseable {
    public boolean attached;
    public final String tag;
    public final ValueHolder owner;

    public LifecycleAttacher(String tag, ValueHolder owner) {
        this.tag = tag;
        this.owner = owner;
    }

    @Override
    public final void close() {
    }

    public final void attach(SavedStateOwner savedStateOwner, LifecycleRegistry lifecycleRegistry) {
        // The getClass calls reject null arguments with a NullPointerException before any state
        // changes.
        savedStateOwner.getClass();
        lifecycleRegistry.getClass();
        if (this.attached) {
            Errors.illegalState("Already attached to lifecycleOwner");
        } else {
            this.attached = true;
            lifecycleRegistry.addObserver(this);
            SavedStateProvider provider = (SavedStateProvider) this.owner.content.provider;
            savedStateOwner.registerProvider(this.tag, provider);
        }
    }

    @Override
    public final void onStateChanged(LifecycleOwner eventSource, Lifecycle.Event lifecycleEvent) {
        if (lifecycleEvent == Lifecycle.Event.ON_DESTROY) {
            this.attached = false;
            eventSource.getLifecycle().removeObserver(this);
        }
    }
}
