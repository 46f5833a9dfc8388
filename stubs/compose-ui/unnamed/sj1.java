// Stand-in for androidx.compose.ui.node.PointerInputModifierNode (M = onPointerEvent, p0 = onCancelPointerInput, I0 = onDensityChange, t = touchBoundsExpansion).
package unnamed;

public interface sj1 {
    void M(PointerEvent event, PointerEventPass pass, long bounds);

    void p0();

    default void I0() {
    }

    default long t() {
        return m92.a;
    }
}
