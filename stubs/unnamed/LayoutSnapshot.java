// Stand-in for androidx.compose.foundation.text.TextLayoutResultProxy (offsetAt = getOffsetForPosition).
package unnamed;

public interface LayoutSnapshot {
    int offsetAt(long position, boolean coerceInVisibleBounds);
}
