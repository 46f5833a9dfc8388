// Compose stand-in: androidx.compose.runtime.snapshots.SnapshotStateListKt (sync lock, readable record, conditional update, mutate).
package unnamed;

import java.util.ArrayList;
import kotlin.jvm.functions.Function1;

public final class StateListOps {
    public static final Object listLock = new Object();

    /** The list's record, read by the scope now composing. */
    public static ListRecord readRecord(SnapshotStateList list) {
        StateReads.read(list);
        return (ListRecord) SnapshotOps.readable(list.head);
    }

    /** Writes list into record when nothing changed it since modCount was read. */
    public static boolean tryUpdate(ListRecord record, int modCount, FrozenList list, boolean structural) {
        synchronized (listLock) {
            if (record.modCount != modCount) return false;
            record.list = list;
            if (structural) record.structureCount++;
            record.modCount++;
            return true;
        }
    }

    /** Runs block on a mutable copy and writes the copy back when it differs; block's result is returned. */
    public static boolean mutate(SnapshotStateList list, Function1 block) {
        while (true) {
            int modCount;
            FrozenList current;
            synchronized (listLock) {
                ListRecord record = (ListRecord) SnapshotOps.readable(list.head);
                modCount = record.modCount;
                current = record.list;
            }
            ArrayList<Object> copy = new ArrayList<>(current);
            Object result = block.invoke(copy);
            FrozenList next = new FrozenList(copy);
            if (next.equals(current)) return (Boolean) result;
            boolean updated = tryUpdate((ListRecord) SnapshotOps.writableRecord(list.head, list, SnapshotOps.current()), modCount, next, true);
            SnapshotOps.notifyWrite(SnapshotOps.current(), list);
            if (updated) return (Boolean) result;
        }
    }
}
