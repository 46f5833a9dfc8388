// Stand-in for androidx.compose.ui.node.NodeChain (e = outer coordinator).
package unnamed;

public final class x4 {
    public Object e;
}
