// Stand-in for kotlin.sequences.FlatteningSequence.
package unnamed;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class FlatteningSequence implements Sequence {
    private final Sequence delegate;

    public FlatteningSequence(Sequence source, Function1 transformer, Function1 iterator) {
        this.delegate = SequencesKt.flatMapIterable(source, item -> () -> (Iterator) iterator.invoke(transformer.invoke(item)));
    }

    @Override
    public Iterator iterator() {
        return delegate.iterator();
    }
}
