// Stand-in for androidx.compose.ui.node.DelegatableNodeKt (requireLayoutNode).
package unnamed;

public final class DelegatableNodeKt {
    public static UiNode requireLayoutNode(BaseNode node) {
        // With no owner it returns a fresh node, where Compose throws for a detached node.
        return node.owner != null ? node.owner : new UiNode();
    }
}
