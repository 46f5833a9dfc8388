// Compose stand-in: androidx.compose.runtime.snapshots.SubList, a view of a SnapshotStateList range.
package unnamed;

import java.util.AbstractList;
import java.util.List;

public final class SubListView extends AbstractList<Object> {
    private final List<Object> parent;
    private final int offset;
    private int size;

    public SubListView(List parent, int from, int to) {
        this.parent = parent;
        this.offset = from;
        this.size = to - from;
    }

    @Override
    public Object get(int index) {
        // No check against size here, unlike Compose's SubList, which throws outside 0 until size.
        return parent.get(offset + index);
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public Object set(int index, Object element) {
        return parent.set(offset + index, element);
    }

    @Override
    public void add(int index, Object element) {
        parent.add(offset + index, element);
        size++;
    }

    @Override
    public Object remove(int index) {
        Object removed = parent.remove(offset + index);
        size--;
        return removed;
    }
}
