// Stand-in for the stdlib's merged sequence helper: kind 0 runs over an array
// (array.asSequence()), kind 3 is a sequence of one element (sequenceOf(element)).
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;

import kotlin.sequences.Sequence;

public final class ArrayOrElementSequence implements Sequence {
    public final int kind;
    public final Object value;

    public ArrayOrElementSequence(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public Iterator iterator() {
        if (kind == 0) {
            return Arrays.asList((Object[]) value).iterator();
        }
        return Collections.singletonList(value).iterator();
    }
}
