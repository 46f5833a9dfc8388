// Stand-in for androidx.compose.foundation.shape.RoundedCornerShape (one corner size in Dp, or percent when percent is set).
package unnamed;

/**
 * Keeps one size for all four corners; equality compares only radius and unit.
 */
public final class RoundedShape extends NamedShape {
    public final float radius;
    public final boolean percent;

    public RoundedShape(float radius, boolean percent) {
        this.radius = radius;
        this.percent = percent;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof RoundedShape && ((RoundedShape) other).radius == radius && ((RoundedShape) other).percent == percent;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(radius) * 31 + Boolean.hashCode(percent);
    }

    @Override
    public String toString() {
        return "RoundedCornerShape(" + radius + (percent ? "%" : ".dp") + ")";
    }
}
