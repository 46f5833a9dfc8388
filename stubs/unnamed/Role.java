// Stand-in for androidx.compose.ui.semantics.Role, the role AttachmentListContent gives its clickable rows.
package unnamed;

public final class Role extends SemanticsRole {
    public Role(int value) {
        super(value);
    }
}
