// Stand-in for androidx.compose.ui.semantics.SemanticsPropertiesKt under its obfuscated name (b = contentDescription, c = role).
package unnamed;

public final class lw1 {
    public static void b(SemanticsReceiver receiver, String description) {
        receiver.addGroup(SemanticsKeys.CONTENT_DESCRIPTION, description);
    }

    public static void c(SemanticsReceiver receiver, int role) {
        receiver.addGroup(SemanticsKeys.ROLE, new SemanticsRole(role));
    }
}
