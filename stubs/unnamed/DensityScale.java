// Stand-in for androidx.compose.ui.unit.Density (roundToPx; a Dp size packed into pixels).
package unnamed;

public interface DensityScale {
    float getDensity();

    default int roundToPx(float dp) {
        return Math.round(dp * getDensity());
    }

    default long toPackedSize(long dpSize) {
        float width = OffsetPacking.getX(dpSize) * getDensity();
        float height = OffsetPacking.getY(dpSize) * getDensity();
        return OffsetPacking.pack(width, height);
    }
}
