// Compose stand-in: the runtime's PersistentList (kotlinx.collections.immutable): every change gives a new list.
package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.jvm.functions.Function1;

public class FrozenList extends AbstractList<Object> {
    private final Object[] items;

    public FrozenList(Collection<?> items) {
        this.items = items.toArray();
    }

    @Override
    public final Object get(int index) {
        return items[index];
    }

    @Override
    public final int size() {
        return items.length;
    }

    public final int getSize() {
        return items.length;
    }

    /**
     * Each change copies every element into a new array, so its cost grows with the list's size;
     * the library's persistent vector shares most of its storage between versions once it grows
     * large.
     */
    private ArrayList<Object> copy() {
        return new ArrayList<>(this);
    }

    public final FrozenList plus(Object element) {
        ArrayList<Object> l = copy();
        l.add(element);
        return new FrozenList(l);
    }

    public final FrozenList plusAll(Collection<?> elements) {
        ArrayList<Object> l = copy();
        l.addAll(elements);
        return new FrozenList(l);
    }

    public final FrozenList plusAt(int index, Object element) {
        ArrayList<Object> l = copy();
        l.add(index, element);
        return new FrozenList(l);
    }

    public final FrozenList minusAt(int index) {
        ArrayList<Object> l = copy();
        l.remove(index);
        return new FrozenList(l);
    }

    public final FrozenList minusWhere(Function1 predicate) {
        ArrayList<Object> l = copy();
        l.removeIf(e -> (Boolean) predicate.invoke(e));
        return new FrozenList(l);
    }

    public final FrozenList replace(int index, Object element) {
        ArrayList<Object> l = copy();
        l.set(index, element);
        return new FrozenList(l);
    }

    public final Builder builder() {
        return new Builder(this);
    }

    /** PersistentList.Builder: a mutable copy that build() freezes. */
    public static final class Builder extends ArrayList<Object> {
        Builder(List<Object> from) {
            super(from);
        }

        public FrozenList build() {
            return new FrozenList(this);
        }
    }
}
