// Stand-in for androidx.compose.ui.semantics.SemanticsPropertyKey under the name some files use.
package unnamed;

public final class SemanticsKey extends MenuKey {
    public SemanticsKey(String name) {
        super(name);
    }
}
