// Stand-in for androidx.compose.foundation.lazy.LazyListState restored from [index, offset].
package unnamed;

public final class LazyListState extends ScrollState {
    public final int scrollOffset;

    public LazyListState(int firstVisibleItemIndex, int firstVisibleItemScrollOffset) {
        // The item count stays zero in this stub.
        super(firstVisibleItemIndex, 0);
        this.scrollOffset = firstVisibleItemScrollOffset;
    }
}
