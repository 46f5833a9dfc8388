// Stand-in for kotlin.sequences.FilteringSequence under a renamed name: keeps the elements whose predicate result equals
// sendWhen.
package unnamed;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class MatchFilter implements Sequence {
    private final Sequence delegate;

    public MatchFilter(Sequence source, boolean sendWhen, Function1 predicate) {
        this.delegate = sendWhen ? SequencesKt.filter(source, predicate) : SequencesKt.filterNot(source, predicate);
    }

    @Override
    public Iterator iterator() {
        return delegate.iterator();
    }
}
