// Stand-in for androidx.compose.ui.geometry.RectKt.Rect(offset, size).
package unnamed;

public final class RectFactory {
    public static FloatRect fromOffsetAndSize(long offset, long size) {
        float left = OffsetPacking.x(offset);
        float top = OffsetPacking.y(offset);
        return new FloatRect(left, top, left + OffsetPacking.x(size), top + OffsetPacking.y(size));
    }

    public static FloatRect fromPacked(long offset, long size) {
        return fromOffsetAndSize(offset, size);
    }
}
