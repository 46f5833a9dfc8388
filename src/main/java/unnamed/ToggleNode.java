/*
 * Node whose active flag feeds a shared ActiveCounter. setActive moves the counter's activeCount
 * by one and fires onActive when the count leaves zero or onInactive when it returns to zero. When
 * the node turns active, it also registers itself with the counter. Subclasses supply update and
 * may override onReset and handleEvent.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

public abstract class ToggleNode {

    public boolean active;
    public final ActiveCounter tracker;
    public int index;
    public final UpdateCallback callback;

    public ToggleNode(ActiveCounter tracker, UpdateCallback callback) {
        super();
        this.tracker = tracker;
        this.index = -1;
        this.callback = callback;
    }

    public final void setActive(boolean activeState) {
        if (activeState != this.active) {
            this.active = activeState;
            int delta;
            if (activeState) {
                delta = 1;
            } else {
                delta = -1;
            }

            int previousCount = this.tracker.activeCount;
            this.tracker.activeCount = delta + previousCount;
            // Only the outermost call runs the loop. A nested setActive from inside onActive or
            // onInactive only moves the count, and the running loop picks that up on its next
            // pass. Example: a count going from 0 to 1 fires onActive; if that callback
            // deactivates a node, the count returns to 0 and the next pass fires onInactive.
            if (!this.tracker.dispatching) {
                this.tracker.dispatching = true;
                // Keep notifying until the count stops changing during callbacks
                while (true) {
                    try {
                        int currentCount = this.tracker.activeCount;
                        if (previousCount != currentCount) {
                            boolean becameInactive = previousCount > 0 && currentCount == 0;
                            if (previousCount == 0 && currentCount > 0) {
                                this.tracker.onActive();
                            } else if (becameInactive) {
                                this.tracker.onInactive();
                            }

                            previousCount = currentCount;
                            continue;
                        }
                    } catch (Throwable e) {
                        // The flag is cleared before rethrowing, so a failing callback does not
                        // stop later calls from dispatching.
                        this.tracker.dispatching = false;
                        throw e;
                    }

                    this.tracker.dispatching = false;
                    break;
                }
            }

            // Registration happens only on activation; no unregister call is made here when the
            // node turns inactive.
            if (this.active) {
                this.tracker.register(this);
            }
        }

    }

    public void onReset() {
    }

    public boolean handleEvent(LifecycleOwner source) {
        return false;
    }

    public abstract boolean update();
}
