// Compose stand-in: androidx.compose.runtime.snapshots.SnapshotKt over one global snapshot; a write invalidates the scopes that read.
package unnamed;

public final class SnapshotOps {
    public static final Object lock = new Object();

    public static StateSnapshot current() {
        return RootSnapshot.INSTANCE;
    }

    public static RecordNode readable(RecordNode record) {
        return record;
    }

    public static RecordNode writableRecord(RecordNode record, RecordHolder state, StateSnapshot snapshot) {
        return record;
    }

    public static void notifyWrite(StateSnapshot snapshot, RecordHolder state) {
        StateReads.write(state);
    }
}
