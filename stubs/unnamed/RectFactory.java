// Stand-in for androidx.compose.ui.geometry.RectKt.Rect(offset, size).
package unnamed;

/**
 * Rectangle from the offset corner, extended by size.
 */
public final class RectFactory {
    public static FloatRect fromOffsetAndSize(long offset, long size) {
        float left = OffsetPacking.getX(offset);
        float top = OffsetPacking.getY(offset);
        return new FloatRect(left, top, left + OffsetPacking.getX(size), top + OffsetPacking.getY(size));
    }

    public static FloatRect fromPacked(long offset, long size) {
        return fromOffsetAndSize(offset, size);
    }
}
