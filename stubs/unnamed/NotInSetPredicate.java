// Stand-in for a stdlib lambda class: the predicate { it !in set }.
package unnamed;

import java.util.Set;

import kotlin.jvm.functions.Function1;

public final class NotInSetPredicate implements Function1 {
    public final Set set;
    public final int kind;

    public NotInSetPredicate(Set set, int kind) {
        this.set = set;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        return !set.contains(value);
    }
}
