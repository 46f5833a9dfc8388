// Stand-in for androidx.compose.ui.semantics.Role (0 = Button).
package unnamed;

public class SemanticsRole {
    public final int value;

    public SemanticsRole(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SemanticsRole && ((SemanticsRole) other).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }

    @Override
    public String toString() {
        // Only Button (0) gets a name here, unlike Compose.
        return value == 0 ? "Button" : "Role(" + value + ")";
    }
}
