// Stand-in for androidx.compose.foundation.lazy.LazyListState restored from [index, offset].
package unnamed;

public final class iy0 extends ScrollState {
    public final int scrollOffset;

    public iy0(int firstVisibleItemIndex, int firstVisibleItemScrollOffset) {
        super(firstVisibleItemIndex, 0);
        this.scrollOffset = firstVisibleItemScrollOffset;
    }
}
