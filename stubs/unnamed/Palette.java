// Stand-in for androidx.compose.foundation.text.TextLayoutResultProxy (colors = the layout result: line tops by offset).
package unnamed;

public final class Palette {
    public final Lines colors;

    public Palette(Lines colors) {
        this.colors = colors;
    }

    public interface Lines {
        Line colorAt(int offset);
    }

    public static final class Line {
        public final float value;

        public Line(float value) {
            this.value = value;
        }
    }
}
