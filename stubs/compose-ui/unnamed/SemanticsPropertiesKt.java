// Stand-in for androidx.compose.ui.semantics.SemanticsPropertiesKt under its obfuscated name (b = contentDescription, c = role).
package unnamed;

public final class SemanticsPropertiesKt {
    public static void b(nw1 receiver, String description) {
        receiver.addGroup(SemanticsKeys.CONTENT_DESCRIPTION, description);
    }

    public static void c(nw1 receiver, int role) {
        receiver.addGroup(SemanticsKeys.ROLE, new SemanticsRole(role));
    }
}
