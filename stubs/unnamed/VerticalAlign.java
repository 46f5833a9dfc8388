// Stand-in for androidx.compose.ui.Alignment.Vertical (a bias from -1 top to 1 bottom).
package unnamed;

public class VerticalAlign {
    public final float bias;

    public VerticalAlign(float bias) {
        this.bias = bias;
    }

    public final int align(int size, int space) {
        return Math.round((space - size) / 2.0F * (1 + bias));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof VerticalAlign && ((VerticalAlign) other).bias == bias;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(bias);
    }

    @Override
    public String toString() {
        return "Vertical(bias=" + bias + ")";
    }
}
