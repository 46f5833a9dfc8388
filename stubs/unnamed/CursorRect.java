// Stand-in for androidx.compose.ui.geometry.Rect as a cursor rectangle.
package unnamed;

public final class CursorRect {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public CursorRect(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /**
     * An extra overload that converts an int bottom to float; Compose's Rect has no such
     * constructor.
     */
    public CursorRect(float left, float top, float right, int bottom) {
        this(left, top, right, (float) bottom);
    }
}
