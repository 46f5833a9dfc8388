// Stand-in for the receiver scopes the stand-in passes to content lambdas (LazyItemScope, BoxScope, RowScope, ColumnScope): one object fits them all.
package unnamed;

public final class ContentScope implements LazyItemScope, AnimatedVisibilityScope, ListItemScope, SwipeRowScope, AlignScope {
    public static final ContentScope INSTANCE = new ContentScope();
}
