// Stand-in for androidx.compose.ui.graphics.drawscope.Stroke (width).
package unnamed;

/**
 * Only the width is kept here, while Stroke also holds a miter limit, cap, join and path effect.
 */
public final class StateFloat {
    public final float width;

    public StateFloat(float width) {
        this.width = width;
    }
}
