// Stand-in for androidx.compose.ui.node.PointerInputModifierNode.
package unnamed;

public interface PointerInputModifierNode {
    void onPointerEvent(hj1 event, ij1 pass, long bounds);

    void onCancelPointerInput();

    default void onDensityChange() {
    }

    default long getTouchBoundsExpansion() {
        return TouchBoundsExpansion.None;
    }
}
