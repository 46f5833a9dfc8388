// Stand-in for androidx.compose.foundation.lazy.LazyDslKt.LazyColumn: every item is composed (nothing is measured), each in a group keyed by its item key.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class LazyColumns {
    public static void lazyColumn(ModifierChain modifier, Function1 content, Composer composer, int changed) {
        ColumnScope scope = new ColumnScope();
        content.invoke(scope);
        LazyItemHolder holder = new LazyItemHolder(new LazyItemProvider(scope), ContentScope.INSTANCE);
        MaterialNodes.open(composer, "LazyColumn", modifier);
        for (int index = 0; index < scope.totalSize; index++) {
            composer.startMovableGroup(-1803541204, scope.keyAt(index));
            new ActionEffect(holder, index).invoke(composer, 0);
            composer.endGroup();
        }
        composer.end(true);
    }
}
