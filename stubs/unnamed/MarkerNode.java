// Stand-in for the stateless Modifier.Node a MarkerElement creates.
package unnamed;

public final class MarkerNode extends BaseNode {
}
