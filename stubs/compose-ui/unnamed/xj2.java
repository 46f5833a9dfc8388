// Stand-in for androidx.compose.ui.node.DelegatableNodeKt (L = requireLayoutNode).
package unnamed;

public final class xj2 {
    public static UiNode L(BaseNode node) {
        return node.owner != null ? node.owner : new UiNode();
    }
}
