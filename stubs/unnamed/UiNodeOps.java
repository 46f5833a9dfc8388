// Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion: node constructor and property setters.
package unnamed;

public final class UiNodeOps {
    public static final NodeConstructor constructor = new NodeMaker();
    public static final NodeSetter setMeasurePolicy = new NodeProperty(0);
    public static final NodeSetter setLocals = new NodeProperty(1);
    public static final NodeSetter setKeyHash = new NodeProperty(2);
    public static final NodeUpdate applyKeyHash = new NodeProperty(3);
    public static final NodeSetter setModifier = new NodeProperty(4);
}
