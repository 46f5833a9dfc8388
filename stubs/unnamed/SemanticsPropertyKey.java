// Stand-in for androidx.compose.ui.semantics.SemanticsPropertyKey, the type of the SemanticsKeys keys.
package unnamed;

public final class SemanticsPropertyKey extends MenuKey {
    public SemanticsPropertyKey(String name) {
        super(name);
    }
}
