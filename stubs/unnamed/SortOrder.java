// Stand-in for androidx.compose.ui.node.LayoutNode as semantics and autofill reach it (nodes, collapsed semantics, virtualId).
package unnamed;

import java.util.Comparator;

public class SortOrder {
    public static final Comparator<SortOrder> COMPARATOR = Comparator.comparingInt(node -> node.virtualId);

    public final NodeChain nodes = new NodeChain();
    public int virtualId;
    public SortState semantics;

    public final SortState getCollapsedSemantics() {
        return semantics;
    }
}
