/*
 * Stateless singleton element. create returns a new MarkerNode, update has nothing to copy beyond
 * casting the node, and equality and hash use identity.
 */
package unnamed;

public final class MarkerElement extends ElementBase {
    public static final MarkerElement INSTANCE = new MarkerElement();

    @Override
    public final boolean equals(Object other) {
        return other == this;
    }

    @Override
    public final BaseNode create() {
        return new MarkerNode();
    }

    @Override
    public final void update(BaseNode node) {
        MarkerNode markerNode = (MarkerNode) node;
    }

    @Override
    public final int hashCode() {
        return System.identityHashCode(this);
    }
}
