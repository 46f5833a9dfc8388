// Stand-in for androidx.compose.ui.semantics.SemanticsPropertiesKt: the contentDescription setter on a MenuBuilder and the delegated property references.
package unnamed;

import kotlin.reflect.KProperty;

public final class ContentDescriptions {
    public static final KProperty[] PROPERTIES = new KProperty[2];

    public static void describe(MenuBuilder receiver, String description) {
        receiver.addGroup(SemanticsKeys.CONTENT_DESCRIPTION, description);
    }
}
