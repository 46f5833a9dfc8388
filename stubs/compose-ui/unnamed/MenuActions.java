// Stand-in for androidx.compose.ui.semantics.SemanticsPropertiesKt: delegated-property table and contentDescription setter.
package unnamed;

public final class MenuActions {
    public static final MenuIcon[] icons = new MenuIcon[32];

    public static void addAction(MenuBuilder receiver, String description) {
        receiver.addGroup(SemanticsKeys.CONTENT_DESCRIPTION, description);
    }
}
