/*
 * A growable array of slots indexed from zero, backed by an AtomicReferenceArray. set replaces the
 * array with a larger copy when the index is past its end, and get returns null for such an index
 * instead of throwing.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class AtomicSlotArray {
    private volatile AtomicReferenceArray<Object> array;

    public AtomicSlotArray(int size) {
        AtomicReferenceArray<Object> a = new AtomicReferenceArray<Object>(size);
        this.array = a;
    }

    public final int size() {
        return this.array.length();
    }

    public final Object get(int index) {
        AtomicReferenceArray<Object> a = this.array;
        return index < a.length() ? a.get(index) : null;
    }

    public final void set(int index, SchedulerWorker value) {
        AtomicReferenceArray<Object> array2;
        AtomicReferenceArray<Object> array = this.array;
        int size = array.length();
        if (index < size) {
            array.set(index, value);
            return;
        }
        int max = index + 1;
        // Grows to at least index + 1 and at least double the old size. Size 4 with index 5 gives
        // max(6, 8) = 8, and size 4 with index 20 gives 21.
        int newSize = Math.max(max, size * 2);
        array2 = new AtomicReferenceArray<Object>(newSize);
        for (int i = 0; i < size; i += 1) {
            array2.set(i, array.get(i));
        }
        array2.set(index, value);
        // The volatile field is written only after the old slots and the new value are copied in.
        this.array = array2;
    }
}
