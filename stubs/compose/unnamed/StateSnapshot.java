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
}
