// Stand-in for the Modifier.Node a ValueNode element creates; it holds the element's key.
package unnamed;

public final class NodeImpl extends BaseNode {
    public ValueKey key;

    public NodeImpl(ValueKey key) {
        this.key = key;
    }

    public final void onKeyChanged() {
    }
}
