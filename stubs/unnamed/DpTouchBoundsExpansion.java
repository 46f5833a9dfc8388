// Stand-in for androidx.compose.ui.input.pointer.DpTouchBoundsExpansion.
package unnamed;

public final class DpTouchBoundsExpansion {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public DpTouchBoundsExpansion(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }
}
