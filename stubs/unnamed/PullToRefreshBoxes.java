// Compose stand-in: material3 PullToRefreshBox(isRefreshing, onRefresh, modifier, state, indicator, content): a Box node holding the
// content, then the indicator, both in the box scope; nothing is pulled here.
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class PullToRefreshBoxes {
    private PullToRefreshBoxes() {
    }

    public static void box(boolean isRefreshing, Function0 onRefresh, Object modifier, ScrollRef state, Function3 indicator, Function3 content,
            Composer composer, int changed) {
        composer.startReplaceGroup(-1406311412);
        MaterialNodes.open(composer, "Box", modifier);
        content.invoke(ContentScope.INSTANCE, composer, 0);
        indicator.invoke(ContentScope.INSTANCE, composer, 0);
        composer.end(true);
        composer.endReplaceGroup();
    }
}
