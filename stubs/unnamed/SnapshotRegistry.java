// Compose stand-in: SnapshotKt's globals (apply observers, lock); writes here take effect at once, so advancing has nothing to apply.
package unnamed;

import java.util.Collections;
import java.util.List;

public final class SnapshotRegistry {
    public static final Object lock = new Object();
    public static final Object initial = RootSnapshot.INSTANCE;
    public static List observers = Collections.emptyList();

    public static void advance(Object snapshot) {
    }
}
