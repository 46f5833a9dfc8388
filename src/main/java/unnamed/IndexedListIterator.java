/*
 * Adapts a java.util.List to the mutable ListIterator contract, reading and writing the given list
 * directly with no modification check. Each method switches on mode, and the single index field is
 * the only cursor state, so every operation must move it as its mode interprets it. Out-of-range
 * moves are not checked here and surface as whatever the list's get, set or remove throws.
 */
package unnamed;

import java.util.List;
import java.util.ListIterator;

import kotlin.jvm.internal.markers.KMutableListIterator;

/** List iterator over a list; mode 0 keeps the index of the last returned element, other modes keep the next index. */
public final class IndexedListIterator implements ListIterator, KMutableListIterator {
    public final int mode;
    public final List list;
    public int index;

    /**
     * Mode 1 stores the start index unchanged, and every other mode, 0 included, stores one less.
     * Start 0 in mode 0 gives index -1, so the first next returns element 0.
     */
    public IndexedListIterator(List list, int index, int mode) {
        this.mode = mode;
        switch (mode) {
            case 1:
                this.list = list;
                this.index = index;
                return;
            default:
                this.list = list;
                this.index = index - 1;
                return;
        }
    }

    @Override
    public final void add(Object element) {
        int mode = this.mode;
        List list = this.list;
        switch (mode) {
            case 0:
                this.index++;
                list.add(this.index, element);
                return;
            default:
                list.add(this.index, element);
                this.index++;
                return;
        }
    }

    @Override
    public final boolean hasNext() {
        int mode = this.mode;
        boolean result = false;
        List list = this.list;
        switch (mode) {
            case 0:
                if (this.index < list.size() - 1) {
                    result = true;
                }
                return result;
            default:
                if (this.index < list.size()) {
                    result = true;
                }
                return result;
        }
    }

    @Override
    public final boolean hasPrevious() {
        boolean result = false;
        switch (this.mode) {
            case 0:
                if (this.index >= 0) {
                    result = true;
                }
                return result;
            default:
                if (this.index > 0) {
                    result = true;
                }
                return result;
        }
    }

    @Override
    public final Object next() {
        int mode = this.mode;
        List list = this.list;
        switch (mode) {
            case 0:
                int nextIndex = this.index + 1;
                this.index = nextIndex;
                return list.get(nextIndex);
            default:
                int currentIndex = this.index;
                this.index = currentIndex + 1;
                return list.get(currentIndex);
        }
    }

    @Override
    public final int nextIndex() {
        switch (this.mode) {
            case 0:
                return this.index + 1;
            default:
                return this.index;
        }
    }

    @Override
    public final Object previous() {
        int mode = this.mode;
        List list = this.list;
        switch (mode) {
            case 0:
                int currentIndex = this.index;
                this.index = currentIndex - 1;
                return list.get(currentIndex);
            default:
                int previousIndex = this.index - 1;
                this.index = previousIndex;
                return list.get(previousIndex);
        }
    }

    @Override
    public final int previousIndex() {
        switch (this.mode) {
            case 0:
                return this.index;
            default:
                return this.index - 1;
        }
    }

    @Override
    public final void remove() {
        int mode = this.mode;
        List list = this.list;
        switch (mode) {
            case 0:
                list.remove(this.index);
                this.index--;
                return;
            default:
                this.index--;
                list.remove(this.index);
                return;
        }
    }

    @Override
    public final void set(Object element) {
        int mode = this.mode;
        List list = this.list;
        switch (mode) {
            case 0:
                list.set(this.index, element);
                return;
            default:
                list.set(this.index - 1, element);
                return;
        }
    }
}
