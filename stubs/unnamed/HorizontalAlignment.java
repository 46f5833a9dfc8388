// Stand-in for androidx.compose.ui.Alignment.Horizontal (a bias from -1 start to 1 end).
package unnamed;

public final class HorizontalAlignment {
    public final float bias;

    public HorizontalAlignment(float bias) {
        this.bias = bias;
    }

    public final int align(int size, int space, LayoutDirectionKind layoutDirection) {
        float resolved = layoutDirection == LayoutDirectionKind.Ltr ? bias : -bias;
        return Math.round((space - size) / 2.0F * (1 + resolved));
    }

    @Override
    public boolean equals(Object other) {
        // Compares with ==: -0.0 equals 0.0, NaN never matches; library uses Float.compare.
        return other instanceof HorizontalAlignment && ((HorizontalAlignment) other).bias == bias;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(bias);
    }

    @Override
    public String toString() {
        return "Horizontal(bias=" + bias + ")";
    }
}
