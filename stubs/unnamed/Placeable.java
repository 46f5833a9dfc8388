// Stand-in for androidx.compose.ui.layout.Placeable: a measured size.
package unnamed;

public class Placeable {
    public int width;
    public int height;
}
