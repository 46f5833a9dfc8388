// Stand-in for androidx.compose.ui.graphics.RectangleShape.
package unnamed;

/**
 * One shared instance, printed as RectangleShape.
 */
public final class RectangleShape implements Shape {
    public static final RectangleShape INSTANCE = new RectangleShape();

    @Override
    public String toString() {
        return "RectangleShape";
    }
}
