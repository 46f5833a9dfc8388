// Stand-in for kotlinx.coroutines.internal.Removed (the marker a removed node's next link points through).
package unnamed;

public final class RemovedNode {
    public final AtomicNode ref;

    public RemovedNode(AtomicNode ref) {
        this.ref = ref;
    }

    @Override
    public String toString() {
        return "Removed[" + ref + "]";
    }
}
