// Stand-in for a stdlib lambda: kind 29 is Sequence::iterator, as flatten() uses it.
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

public final class SequenceIteratorFunction implements Function1 {
    public final int kind;

    public SequenceIteratorFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        return ((Sequence) value).iterator();
    }
}
