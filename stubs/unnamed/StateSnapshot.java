// Compose stand-in: androidx.compose.runtime.snapshots.Snapshot; the stand-in keeps one global snapshot.
package unnamed;

public class StateSnapshot {
    private final long id;

    StateSnapshot(long id) {
        this.id = id;
    }

    public long getId() {
        return id;
    }

    // No read observer is installed on the stand-in's snapshot.
    public kotlin.jvm.functions.Function1<Object, kotlin.Unit> readObserver() {
        return null;
    }
}
