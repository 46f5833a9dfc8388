// Stand-in for androidx.compose.foundation.layout.RowScope as swipe-to-dismiss background content receives it.
package unnamed;

public interface SwipeRowScope {
}
