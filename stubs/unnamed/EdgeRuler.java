// Stand-in for the derived VerticalRuler (kind 1) / HorizontalRuler (kind 0) of androidx.compose.ui.layout.RectRulers; null combiner = a named leaf ruler.
package unnamed;

public final class EdgeRuler {
    public final int kind;
    public final Object combiner;

    public EdgeRuler(int kind, Object combiner) {
        this.kind = kind;
        this.combiner = combiner;
    }
}
