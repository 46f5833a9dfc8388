// Stand-in for androidx.compose.ui.semantics.SemanticsPropertiesKt (the contentDescription and role setters).
package unnamed;

public final class SemanticsPropertiesKt {
    public static void setContentDescription(SemanticsReceiver receiver, String description) {
        // Stores the string itself, while Compose stores a one-element list.
        receiver.addGroup(SemanticsKeys.CONTENT_DESCRIPTION, description);
    }

    public static void setRole(SemanticsReceiver receiver, int role) {
        receiver.addGroup(SemanticsKeys.ROLE, new SemanticsRole(role));
    }
}
