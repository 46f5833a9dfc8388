// Stand-in for androidx.compose.ui.geometry.Rect.
package unnamed;

public final class FloatRect {
    public static final FloatRect EMPTY = new FloatRect(0.0F, 0.0F, 0.0F, 0.0F);

    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public FloatRect(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public final long packedOffset() {
        return OffsetPacking.pack(left, top);
    }

    public final long packedSize() {
        return OffsetPacking.pack(right - left, bottom - top);
    }

    @Override
    public String toString() {
        // Prints the raw floats, whereas Compose's Rect rounds each edge to one decimal.
        return "Rect.fromLTRB(" + left + ", " + top + ", " + right + ", " + bottom + ")";
    }
}
