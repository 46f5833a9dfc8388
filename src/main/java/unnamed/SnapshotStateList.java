/*
 * Observable mutable List whose contents live in a chain of snapshot records, each holding an
 * immutable FrozenList. Reads pick the record visible to the current snapshot through
 * StateListOps.readRecord. Most writes follow one loop: read modCount and the list under listLock,
 * build a new list, then take the global snapshot lock, get a writable record and call tryUpdate
 * with the old modCount. They retry when another writer got in first and call notifyWrite after
 * each attempt. Parcelling writes the size followed by each element.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

import kotlin.jvm.internal.markers.KMutableList;

public final class SnapshotStateList implements Parcelable, RecordHolder, List, RandomAccess, KMutableList {
    public static final Parcelable.Creator<SnapshotStateList> CREATOR = new StateListCreator();
    /**
     * Newest record first; prependRecord pushes onto this chain and SnapshotOps picks the readable
     * or writable entry from it.
     */
    public ListRecord head;

    public SnapshotStateList(FrozenList list) {
        StateSnapshot snapshot = SnapshotOps.current();
        ListRecord record = new ListRecord(snapshot.getId(), list);
        // Outside a root snapshot a second record with id 1 holding the same list is chained
        // behind the snapshot's own record.
        if (!(snapshot instanceof RootSnapshot)) {
            record.next = new ListRecord(1L, list);
        }
        this.head = record;
    }

    @Override
    public final RecordNode firstRecord() {
        return this.head;
    }

    @Override
    public final boolean add(Object obj) {
        boolean updated;
        // Retries until the new list is written over an unchanged record.
        do {
            int modCount;
            FrozenList current;
            synchronized (StateListOps.listLock) {
                ListRecord readable = (ListRecord) SnapshotOps.readable(this.head);
                modCount = readable.modCount;
                current = readable.list;
            }
            current.getClass();
            FrozenList next = current.plus(obj);
            // An equal result means nothing changed, so no record is written and false is
            // returned.
            if (next.equals(current)) {
                return false;
            }
            ListRecord head = this.head;
            StateSnapshot snapshot;
            synchronized (SnapshotOps.lock) {
                snapshot = SnapshotOps.current();
                // tryUpdate succeeds only if the writable record's modCount still equals the value
                // read above. Otherwise the loop re-reads and rebuilds. The last argument is true
                // for every edit here except set, which keeps the size.
                updated = StateListOps.tryUpdate((ListRecord) SnapshotOps.writableRecord(head, this, snapshot), modCount, next, true);
            }
            // Runs outside the lock and after every attempt, including ones where tryUpdate
            // failed.
            SnapshotOps.notifyWrite(snapshot, this);
        } while (!updated);
        return true;
    }

    @Override
    public final boolean addAll(Collection collection) {
        boolean updated;
        do {
            int modCount;
            FrozenList current;
            synchronized (StateListOps.listLock) {
                ListRecord readable = (ListRecord) SnapshotOps.readable(this.head);
                modCount = readable.modCount;
                current = readable.list;
            }
            current.getClass();
            FrozenList next = current.plusAll(collection);
            if (Equality.areEqual(next, current)) {
                return false;
            }
            ListRecord head = this.head;
            StateSnapshot snapshot;
            synchronized (SnapshotOps.lock) {
                snapshot = SnapshotOps.current();
                updated = StateListOps.tryUpdate((ListRecord) SnapshotOps.writableRecord(head, this, snapshot), modCount, next, true);
            }
            SnapshotOps.notifyWrite(snapshot, this);
        } while (!updated);
        return true;
    }

    @Override
    public final void prependRecord(RecordNode record) {
        // The new record points at the old head before becoming the head, so older records stay
        // reachable behind it.
        record.next = this.head;
        this.head = (ListRecord) record;
    }

    @Override
    public final void clear() {
        // No retry loop is used: the empty list is written directly. Bumping modCount makes any
        // concurrent loop holding the old count fail tryUpdate and rebuild from the empty list.
        ListRecord head = this.head;
        StateSnapshot snapshot;
        synchronized (SnapshotOps.lock) {
            snapshot = SnapshotOps.current();
            ListRecord writable = (ListRecord) SnapshotOps.writableRecord(head, this, snapshot);
            synchronized (StateListOps.listLock) {
                writable.list = SmallFrozenList.EMPTY;
                writable.modCount++;
                writable.structureCount++;
            }
        }
        SnapshotOps.notifyWrite(snapshot, this);
    }

    @Override
    public final boolean contains(Object obj) {
        // Queries read only the visible immutable list, so they take no lock and never see a
        // half-applied edit.
        return StateListOps.readRecord(this).list.contains(obj);
    }

    @Override
    public final boolean containsAll(Collection collection) {
        return StateListOps.readRecord(this).list.containsAll(collection);
    }

    public final void removeRange(int fromIndex, int toIndex) {
        boolean updated;
        do {
            int modCount;
            FrozenList current;
            synchronized (StateListOps.listLock) {
                ListRecord readable = (ListRecord) SnapshotOps.readable(this.head);
                modCount = readable.modCount;
                current = readable.list;
            }
            current.getClass();
            FrozenList.Builder builder = current.builder();
            // Clearing a sub-range of the builder removes [fromIndex, toIndex): on [a, b, c, d],
            // removeRange(1, 3) leaves [a, d]. An empty range leaves the list equal, and the
            // method returns without writing.
            builder.subList(fromIndex, toIndex).clear();
            FrozenList next = builder.build();
            if (Equality.areEqual(next, current)) {
                return;
            }
            ListRecord head = this.head;
            StateSnapshot snapshot;
            synchronized (SnapshotOps.lock) {
                snapshot = SnapshotOps.current();
                updated = StateListOps.tryUpdate((ListRecord) SnapshotOps.writableRecord(head, this, snapshot), modCount, next, true);
            }
            SnapshotOps.notifyWrite(snapshot, this);
        } while (!updated);
    }

    @Override
    public final int describeContents() {
        // No file descriptors are written, so the contents flags are 0.
        return 0;
    }

    @Override
    public final Object get(int i) {
        return StateListOps.readRecord(this).list.get(i);
    }

    @Override
    public final int indexOf(Object obj) {
        return StateListOps.readRecord(this).list.indexOf(obj);
    }

    @Override
    public final boolean isEmpty() {
        return StateListOps.readRecord(this).list.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        // Plain iteration shares the list iterator, starting at index 0.
        return listIterator();
    }

    @Override
    public final int lastIndexOf(Object obj) {
        return StateListOps.readRecord(this).list.lastIndexOf(obj);
    }

    @Override
    public final ListIterator listIterator() {
        return new IndexedListIterator(this, 0, 0);
    }

    @Override
    public final boolean remove(Object obj) {
        boolean updated;
        do {
            int modCount;
            FrozenList current;
            synchronized (StateListOps.listLock) {
                ListRecord readable = (ListRecord) SnapshotOps.readable(this.head);
                modCount = readable.modCount;
                current = readable.list;
            }
            current.getClass();
            int indexOf = current.indexOf(obj);
            // Only the first occurrence is removed. A missing element keeps the list unchanged, so
            // false is returned with no write.
            FrozenList next = indexOf == -1 ? current : current.minusAt(indexOf);
            if (next.equals(current)) {
                return false;
            }
            ListRecord head = this.head;
            StateSnapshot snapshot;
            synchronized (SnapshotOps.lock) {
                snapshot = SnapshotOps.current();
                updated = StateListOps.tryUpdate((ListRecord) SnapshotOps.writableRecord(head, this, snapshot), modCount, next, true);
            }
            SnapshotOps.notifyWrite(snapshot, this);
        } while (!updated);
        return true;
    }

    @Override
    public final boolean removeAll(Collection collection) {
        boolean updated;
        do {
            int modCount;
            FrozenList current;
            synchronized (StateListOps.listLock) {
                ListRecord readable = (ListRecord) SnapshotOps.readable(this.head);
                modCount = readable.modCount;
                current = readable.list;
            }
            current.getClass();
            // Removes every element matched by the collection predicate. If none match, the result
            // equals the current list and false is returned.
            FrozenList next = current.minusWhere(new CollectionPredicate(0, collection));
            if (Equality.areEqual(next, current)) {
                return false;
            }
            ListRecord head = this.head;
            StateSnapshot snapshot;
            synchronized (SnapshotOps.lock) {
                snapshot = SnapshotOps.current();
                updated = StateListOps.tryUpdate((ListRecord) SnapshotOps.writableRecord(head, this, snapshot), modCount, next, true);
            }
            SnapshotOps.notifyWrite(snapshot, this);
        } while (!updated);
        return true;
    }

    @Override
    public final boolean retainAll(Collection collection) {
        // The edit is handed to StateListOps.mutate with a predicate built from the collection,
        // instead of this class's inline retry loop.
        return StateListOps.mutate(this, new CollectionPredicate(2, collection));
    }

    @Override
    public final Object set(int i, Object obj) {
        // The old element is read once before the loop, and that value is returned even if later
        // retries see a different list.
        Object previous = get(i);
        boolean updated;
        do {
            int modCount;
            FrozenList current;
            synchronized (StateListOps.listLock) {
                ListRecord readable = (ListRecord) SnapshotOps.readable(this.head);
                modCount = readable.modCount;
                current = readable.list;
            }
            current.getClass();
            FrozenList next = current.replace(i, obj);
            if (next.equals(current)) {
                return previous;
            }
            ListRecord head = this.head;
            StateSnapshot snapshot;
            synchronized (SnapshotOps.lock) {
                snapshot = SnapshotOps.current();
                updated = StateListOps.tryUpdate((ListRecord) SnapshotOps.writableRecord(head, this, snapshot), modCount, next, false);
            }
            SnapshotOps.notifyWrite(snapshot, this);
        } while (!updated);
        return previous;
    }

    @Override
    public final int size() {
        return StateListOps.readRecord(this).list.getSize();
    }

    @Override
    public final List subList(int i, int i2) {
        // Bounds are checked against the current size: with size 3, subList(1, 3) is accepted but
        // subList(2, 1) is rejected.
        if (!(i >= 0 && i <= i2 && i2 <= size())) {
            Errors.illegalArgument("fromIndex or toIndex are out of bounds");
        }
        return new SubListView(this, i, i2);
    }

    @Override
    public final Object[] toArray() {
        return CollectionArrays.toArray(this);
    }

    @Override
    public final String toString() {
        ListRecord record = this.head;
        // Uses the readable record directly, and hashCode is the identity hash because this class
        // does not override it.
        return "SnapshotStateList(value=" + ((ListRecord) SnapshotOps.readable(record)).list + ")@" + hashCode();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        FrozenList list = StateListOps.readRecord(this).list;
        int size = list.getSize();
        // The size comes first and each element follows through writeValue, so CREATOR must read a
        // count and then that many values in order.
        parcel.writeInt(size);
        for (int index = 0; index < size; index++) {
            parcel.writeValue(list.get(index));
        }
    }

    @Override
    public final Object[] toArray(Object[] array) {
        return CollectionArrays.toTypedArray(this, array);
    }

    @Override
    public final ListIterator listIterator(int i) {
        return new IndexedListIterator(this, i, 0);
    }

    public SnapshotStateList() {
        // Starts from the shared empty frozen list.
        this(SmallFrozenList.EMPTY);
    }

    @Override
    public final void add(int i, Object obj) {
        boolean updated;
        do {
            int modCount;
            FrozenList current;
            synchronized (StateListOps.listLock) {
                ListRecord readable = (ListRecord) SnapshotOps.readable(this.head);
                modCount = readable.modCount;
                current = readable.list;
            }
            current.getClass();
            // Inserts at index i, shifting later elements right, under the same read, build and
            // tryUpdate retry as add(Object).
            FrozenList next = current.plusAt(i, obj);
            if (next.equals(current)) {
                return;
            }
            ListRecord head = this.head;
            StateSnapshot snapshot;
            synchronized (SnapshotOps.lock) {
                snapshot = SnapshotOps.current();
                updated = StateListOps.tryUpdate((ListRecord) SnapshotOps.writableRecord(head, this, snapshot), modCount, next, true);
            }
            SnapshotOps.notifyWrite(snapshot, this);
        } while (!updated);
    }

    @Override
    public final boolean addAll(int i, Collection collection) {
        // Indexed bulk insert goes through StateListOps.mutate with an action that carries the
        // index and collection.
        return StateListOps.mutate(this, new IndexedAction(i, 1, collection));
    }

    @Override
    public final Object remove(int i) {
        // The removed element comes from a separate read before the loop and is returned as is,
        // even if a retry removes from a changed list.
        Object removed = get(i);
        boolean updated;
        do {
            int modCount;
            FrozenList current;
            synchronized (StateListOps.listLock) {
                ListRecord readable = (ListRecord) SnapshotOps.readable(this.head);
                modCount = readable.modCount;
                current = readable.list;
            }
            current.getClass();
            FrozenList next = current.minusAt(i);
            if (next.equals(current)) {
                return removed;
            }
            ListRecord head = this.head;
            StateSnapshot snapshot;
            synchronized (SnapshotOps.lock) {
                snapshot = SnapshotOps.current();
                updated = StateListOps.tryUpdate((ListRecord) SnapshotOps.writableRecord(head, this, snapshot), modCount, next, true);
            }
            SnapshotOps.notifyWrite(snapshot, this);
        } while (!updated);
        return removed;
    }
}
