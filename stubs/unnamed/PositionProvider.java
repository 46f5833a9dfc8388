// Stand-in for androidx.compose.ui.window.PopupPositionProvider.
package unnamed;

public interface PositionProvider {
    long calculatePosition(BoundsRect anchorBounds, long windowSize, LayoutDirectionKind layoutDirection, long popupContentSize);
}
