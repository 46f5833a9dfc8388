// Compose stand-in: androidx.compose.runtime.snapshots.SnapshotKt (lock, global write observers).
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class SnapshotKt {
    public static final Object lock = SnapshotOps.lock;
    public static List globalWriteObservers = new ArrayList();
}
