// Stand-in for the LazyListScope.items(list, key, contentType) adapters: index -> selector(list[index]) (9 = key, 10 = content type).
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;

public final class ItemProvider implements Function1 {
    public final int kind;
    public final Function1 selector;
    public final List items;

    public ItemProvider(int kind, Function1 selector, List items) {
        this.kind = kind;
        this.selector = selector;
        this.items = items;
    }

    @Override
    public Object invoke(Object index) {
        return selector.invoke(items.get(((Number) index).intValue()));
    }
}
