// Compose stand-in: SnapshotStateList.addAll(index, elements)'s mutate lambda.
package unnamed;

import java.util.Collection;
import java.util.List;
import kotlin.jvm.functions.Function1;

public final class IndexedAction implements Function1 {
    public final int index;
    public final Collection collection;

    public IndexedAction(int index, int kind, Collection collection) {
        this.index = index;
        this.collection = collection;
    }

    @Override
    public Object invoke(Object list) {
        return ((List) list).addAll(index, collection);
    }
}
