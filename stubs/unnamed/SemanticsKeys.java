// Stand-in for androidx.compose.ui.semantics.SemanticsProperties / SemanticsActions: the property keys.
package unnamed;

public final class SemanticsKeys {
    public static final SemanticsPropertyKey CONTENT_DESCRIPTION = new SemanticsPropertyKey("ContentDescription");
    public static final SemanticsPropertyKey TEST_TAG = new SemanticsPropertyKey("TestTag");
    public static final SemanticsPropertyKey ROLE = new SemanticsPropertyKey("Role");
    public static final SemanticsPropertyKey HEADING = new SemanticsPropertyKey("Heading");
    public static final SemanticsPropertyKey CUSTOM_ACTIONS = new SemanticsPropertyKey("CustomActions");
    public static final SemanticsPropertyKey MODE = new SemanticsPropertyKey("LiveRegion");
}
