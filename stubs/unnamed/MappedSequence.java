// Stand-in for kotlin.sequences.TransformingSequence under a renamed name.
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

public final class MappedSequence extends SequenceView {
    public MappedSequence(Sequence source, Function1 transformer) {
        super(1, source, transformer);
    }
}
