// Stand-in for the stdlib's merged Sequence view of an iterable (CollectionsKt.asSequence) under a renamed name.
package unnamed;

import java.util.Iterator;

import kotlin.sequences.Sequence;

public final class IdList implements Sequence {
    public final int kind;
    private final Iterable source;

    public IdList(int kind, Iterable source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public Iterator iterator() {
        return source.iterator();
    }
}
