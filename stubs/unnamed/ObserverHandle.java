// Compose stand-in: the handle Snapshot.registerApplyObserver returns (dispose unregisters the observer).
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ObserverHandle {
    private final Object observer;

    public ObserverHandle(Object observer) {
        this.observer = observer;
    }

    public void dispose() {
        synchronized (SnapshotRegistry.lock) {
            List next = new ArrayList(SnapshotRegistry.observers);
            next.remove(observer);
            SnapshotRegistry.observers = next;
        }
    }
}
