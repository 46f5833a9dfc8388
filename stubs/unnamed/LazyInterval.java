// Stand-in for androidx.compose.foundation.lazy.LazyListInterval: key and content type by index, and the item content.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class LazyInterval {
    public final Function1 key;
    public final Function1 type;
    public final Object itemContent;

    public LazyInterval(Function1 key, Function1 type, Object itemContent) {
        this.key = key;
        this.type = type;
        this.itemContent = itemContent;
    }
}
