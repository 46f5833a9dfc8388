// Compose stand-in: SnapshotStateList's removeAll/retainAll lambdas (0: element is in the collection; 2: retainAll on a mutable list).
package unnamed;

import java.util.Collection;
import java.util.List;
import kotlin.jvm.functions.Function1;

public final class CollectionPredicate implements Function1 {
    public final int kind;
    public final Collection collection;

    public CollectionPredicate(int kind, Collection collection) {
        this.kind = kind;
        this.collection = collection;
    }

    @Override
    public Object invoke(Object value) {
        if (kind == 0) return collection.contains(value);
        return ((List) value).retainAll(collection);
    }
}
