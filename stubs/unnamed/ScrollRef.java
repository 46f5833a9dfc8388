// Compose stand-in: androidx.compose.material3.pulltorefresh.PullToRefreshState (its distance animation; nothing is pulled here).
package unnamed;

public final class ScrollRef {
    public final DragState animation;

    public ScrollRef(DragState animation) {
        this.animation = animation;
    }
}
