// Stand-in for androidx.compose.ui.node.NodeChain (outerCoordinator).
package unnamed;

public final class NodeChain {
    public Object outerCoordinator;
}
