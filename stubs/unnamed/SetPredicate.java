// Stand-in for a merged stdlib lambda class under a renamed name: the predicate { it !in set }.
package unnamed;

import java.util.Set;

import kotlin.jvm.functions.Function1;

public final class SetPredicate implements Function1 {
    public final Set set;
    public final int kind;

    public SetPredicate(Set set, int kind) {
        this.set = set;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        return !set.contains(value);
    }
}
