// Compose stand-in: SnapshotStateList's StateListStateRecord (the list, its modification count and structural-change count).
package unnamed;

public final class ListRecord extends RecordNode {
    public final long snapshotId;
    public FrozenList list;
    public int modCount;
    public int structureCount;

    public ListRecord(long snapshotId, FrozenList list) {
        this.snapshotId = snapshotId;
        this.list = list;
    }
}
