// Stand-in for androidx.compose.foundation.text.TextLayoutResultProxy (inner and decoration-box coordinates, the layout).
package unnamed;

public final class LayoutHolder {
    public Coordinates innerCoordinates;
    public Coordinates outerCoordinates;
    public LayoutResult layout;

    public LayoutHolder(LayoutResult layout) {
        this.layout = layout;
    }
}
