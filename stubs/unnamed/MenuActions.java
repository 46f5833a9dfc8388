// Stand-in for androidx.compose.ui.semantics.SemanticsPropertiesKt: delegated-property table and contentDescription setter.
package unnamed;

import kotlin.reflect.KProperty;

public final class MenuActions {
    public static final KProperty[] properties = new KProperty[32];

    public static void addAction(MenuBuilder receiver, String description) {
        receiver.addGroup(SemanticsKeys.CONTENT_DESCRIPTION, description);
    }
}
