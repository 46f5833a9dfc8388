// Stand-in for androidx.compose.ui.window.PopupPositionProvider as the selection handle's provider implements it.
package unnamed;

public interface DeltaApplier {
    long applyDelta(IntBox anchorBounds, long windowSize, VectorSpec layoutDirection, long popupContentSize);
}
