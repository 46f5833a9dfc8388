// Stand-in for androidx.compose.ui.semantics.SemanticsPropertyKey.
package unnamed;

public class MenuKey {
    public final String name;

    public MenuKey(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "SemanticsPropertyKey: " + name;
    }
}
