// Stand-in for androidx.compose.ui.node.PointerInputModifierNode.
package unnamed;

public interface PointerInputModifierNode {
    void onPointerEvent(PointerEvent event, PointerEventPass pass, long bounds);

    void onCancelPointerInput();

    /**
     * Empty here, whereas Compose's default calls onCancelPointerInput.
     */
    default void onDensityChange() {
    }

    default long getTouchBoundsExpansion() {
        return TouchBoundsExpansion.None;
    }
}
