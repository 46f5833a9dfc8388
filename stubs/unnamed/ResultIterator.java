// Stand-in for kotlin.collections.builders.ListBuilder.Itr: hands every call on to a list iterator.
package unnamed;

import java.util.ListIterator;

/**
 * Forwards every call, without ListBuilder's check that a built list is read-only.
 */
public final class ResultIterator implements ListIterator {
    private final ListIterator delegate;

    public ResultIterator(ListIterator delegate) {
        this.delegate = delegate;
    }

    @Override
    public boolean hasNext() {
        return delegate.hasNext();
    }

    @Override
    public Object next() {
        return delegate.next();
    }

    @Override
    public boolean hasPrevious() {
        return delegate.hasPrevious();
    }

    @Override
    public Object previous() {
        return delegate.previous();
    }

    @Override
    public int nextIndex() {
        return delegate.nextIndex();
    }

    @Override
    public int previousIndex() {
        return delegate.previousIndex();
    }

    @Override
    public void remove() {
        delegate.remove();
    }

    @Override
    public void set(Object value) {
        delegate.set(value);
    }

    @Override
    public void add(Object value) {
        delegate.add(value);
    }
}
