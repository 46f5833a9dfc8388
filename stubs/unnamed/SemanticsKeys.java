// Stand-in for androidx.compose.ui.semantics.SemanticsProperties / SemanticsActions: the property keys.
package unnamed;

public final class SemanticsKeys {
    public static final SemanticsKey CONTENT_DESCRIPTION = new SemanticsKey("ContentDescription");
    public static final SemanticsKey TEST_TAG = new SemanticsKey("TestTag");
    public static final SemanticsKey ROLE = new SemanticsKey("Role");
    public static final SemanticsKey HEADING = new SemanticsKey("Heading");
    public static final SemanticsKey CUSTOM_ACTIONS = new SemanticsKey("CustomActions");
    public static final SemanticsKey MODE = new SemanticsKey("LiveRegion");
}
