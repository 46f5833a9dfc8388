// Compose stand-in: androidx.compose.runtime.snapshots.StateRecord (records chain through next).
package unnamed;

public abstract class RecordNode {
    public RecordNode next;
}
