// Compose stand-in: androidx.compose.runtime.snapshots.SnapshotKt (c = lock, i = global write observers).
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class SnapshotKt {
    public static final Object c = SnapshotOps.lock;
    public static List i = new ArrayList();
}
