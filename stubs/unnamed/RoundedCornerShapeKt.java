// Stand-in for androidx.compose.foundation.shape.RoundedCornerShapeKt (default = 50 percent).
package unnamed;

/**
 * Gives rounded shapes with a Dp radius, or one shared 50 percent shape.
 */
public final class RoundedCornerShapeKt {
    public static final RoundedShape DEFAULT = new RoundedShape(50.0F, true);

    public static RoundedShape rounded(float radius) {
        return RoundedShapes.rounded(radius);
    }

    public static RoundedShape defaultRounded() {
        return DEFAULT;
    }
}
