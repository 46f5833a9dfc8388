// Stand-in for androidx.compose.ui.unit.IntRect (anchor bounds of a popup).
package unnamed;

public final class IntBox extends BoundsRect {
    public IntBox(int left, int top, int right, int bottom) {
        super(left, top, right, bottom);
    }
}
