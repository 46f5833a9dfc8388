// Stand-in for androidx.compose.foundation.lazy.LazyListItemProviderImpl's interval content.
package unnamed;

public final class LazyItemProvider {
    public final ColumnScope intervals;

    public LazyItemProvider(ColumnScope intervals) {
        this.intervals = intervals;
    }
}
