// Stand-in for a lazy list interval's item content as a composable block: (itemScope, index, composer, changed), or (itemScope, composer, changed) for a single item.
package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class LazyItemContent implements ComposableBlock {
    public final Object content;
    public final boolean single;

    public LazyItemContent(Object content, boolean single) {
        this.content = content;
        this.single = single;
    }

    @Override
    public Object invoke(Object itemScope, Object index, Object composer, Object changed) {
        if (single) {
            return ((Function3) content).invoke(itemScope, composer, changed);
        }
        return ((Function4) content).invoke(itemScope, index, composer, changed);
    }
}
