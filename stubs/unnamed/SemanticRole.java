// Stand-in for androidx.compose.ui.semantics.Role under the name some files use.
package unnamed;

public final class SemanticRole extends SemanticsRole {
    public SemanticRole(int value) {
        super(value);
    }
}
