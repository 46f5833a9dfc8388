// Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion: the fields of UiNodeOps, the setters typed as NodeProperty.
package unnamed;

public final class ComposeUiNode {
    public static final NodeConstructor constructor = UiNodeOps.constructor;
    public static final NodeProperty setMeasurePolicy = (NodeProperty) UiNodeOps.setMeasurePolicy;
    public static final NodeProperty setLocalMap = (NodeProperty) UiNodeOps.setLocals;
    public static final NodeProperty setKeyHash = (NodeProperty) UiNodeOps.setKeyHash;
    public static final NodeProperty init = (NodeProperty) UiNodeOps.applyKeyHash;
    public static final NodeProperty setModifier = (NodeProperty) UiNodeOps.setModifier;
}
