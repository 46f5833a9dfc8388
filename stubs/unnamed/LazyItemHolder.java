// Stand-in for androidx.compose.foundation.lazy.LazyListItemProviderImpl: the intervals and the item scope.
package unnamed;

public final class LazyItemHolder {
    public final LazyItemProvider provider;
    public final ContentScope itemScope;

    public LazyItemHolder(LazyItemProvider provider, ContentScope itemScope) {
        this.provider = provider;
        this.itemScope = itemScope;
    }
}
