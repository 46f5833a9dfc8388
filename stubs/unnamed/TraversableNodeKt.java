// Stand-in for androidx.compose.ui.node.TraversableNodeKt (traverseAncestors, traverseDescendants): the visitor sees the other nodes of the same layout node.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class TraversableNodeKt {
    public static void traverseAncestors(BaseNode node, Function1 visitor) {
        visit(node, visitor);
    }

    public static void traverseDescendants(BaseNode node, Function1 visitor) {
        visit(node, visitor);
    }

    private static void visit(BaseNode node, Function1 visitor) {
        if (node.owner == null) {
            return;
        }
        for (BaseNode other : node.owner.nodes) {
            if (other != node && other.getClass() == node.getClass() && !Boolean.TRUE.equals(visitor.invoke(other))) {
                return;
            }
        }
    }
}
