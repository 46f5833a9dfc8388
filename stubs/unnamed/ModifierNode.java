// Stand-in for the LegacyTextFieldState the selection manager reads (layout coordinates, layout result proxy, density source).
package unnamed;

public class ModifierNode {
    public boolean removed;
    public final State state = new State();
    public Transform coordinates;
    public Palette layoutResult;

    public final Transform transform() {
        return coordinates;
    }

    public final Palette palette() {
        return layoutResult;
    }

    public static final class State {
        public Object scaleSource;
    }
}
