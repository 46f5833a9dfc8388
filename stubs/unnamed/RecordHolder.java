// Compose stand-in: androidx.compose.runtime.snapshots.StateObject (its first record; a new record goes in front).
package unnamed;

public interface RecordHolder {
    RecordNode firstRecord();

    void prependRecord(RecordNode record);
}
