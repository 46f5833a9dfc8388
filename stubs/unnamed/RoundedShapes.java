// Stand-in for androidx.compose.foundation.shape.RoundedCornerShapeKt.RoundedCornerShape(dp).
package unnamed;

/**
 * Radius is always in Dp.
 */
public final class RoundedShapes {
    public static RoundedShape rounded(float radius) {
        return new RoundedShape(radius, false);
    }
}
