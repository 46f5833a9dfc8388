// Stand-in for androidx.compose.ui.semantics.SemanticsPropertiesKt under the name some files use.
package unnamed;

public final class SemanticsProps {
    public static final PropertyRef[] PROPERTIES = new PropertyRef[2];

    public static void describe(MenuBuilder receiver, String description) {
        receiver.addGroup(SemanticsKeys.CONTENT_DESCRIPTION, description);
    }
}
