// Stand-in for androidx.compose.ui.semantics.SemanticsPropertiesKt under the name some files use.
package unnamed;

import kotlin.reflect.KProperty;

public final class SemanticsProps {
    public static final KProperty[] PROPERTIES = new KProperty[2];

    public static void describe(MenuBuilder receiver, String description) {
        receiver.addGroup(SemanticsKeys.CONTENT_DESCRIPTION, description);
    }
}
