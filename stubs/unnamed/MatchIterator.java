// Stand-in for the iterator of a kotlin.sequences.Sequence (GeneratorSequence's iterator) under a renamed name.
package unnamed;

import java.util.Iterator;

import kotlin.sequences.Sequence;

public final class MatchIterator implements Iterator {
    private final Iterator delegate;

    public MatchIterator(Sequence sequence) {
        this.delegate = sequence.iterator();
    }

    @Override
    public boolean hasNext() {
        return delegate.hasNext();
    }

    @Override
    public Object next() {
        return delegate.next();
    }
}
