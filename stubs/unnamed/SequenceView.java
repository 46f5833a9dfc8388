// Stand-in for the stdlib's merged Sequence classes under a renamed name; kind 0 hands a sequence on as it is, 1 maps it
// (TransformingSequence), 2 generates it from a seed and a next function (GeneratorSequence), 3 sorts it (sortedWith).
package unnamed;

import java.util.Comparator;
import java.util.Iterator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public class SequenceView implements Sequence {
    private final Sequence delegate;
    private final Object seed;
    private final Function1 next;

    public SequenceView(int kind, Object source, Object function) {
        this.seed = kind == 2 ? source : null;
        this.next = kind == 2 ? (Function1) function : null;
        switch (kind) {
            case 0:
                this.delegate = (Sequence) source;
                break;
            case 1:
                this.delegate = SequencesKt.map((Sequence) source, (Function1) function);
                break;
            case 2:
                this.delegate = null;
                break;
            default:
                this.delegate = SequencesKt.sortedWith((Sequence) source, (Comparator) function);
                break;
        }
    }

    @Override
    public Iterator iterator() {
        if (delegate == null) {
            // The seed runs again for each iteration, as in GeneratorSequence.
            Object first = ((Function0) seed).invoke();
            return SequencesKt.generateSequence(first, next).iterator();
        }
        return delegate.iterator();
    }
}
