// Stand-in for a merged stdlib lambda under its obfuscated name: kind 29 is Sequence::iterator, as flatten() uses it.
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

public final class ft1 implements Function1 {
    public final int kind;

    public ft1(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        return ((Sequence) value).iterator();
    }
}
