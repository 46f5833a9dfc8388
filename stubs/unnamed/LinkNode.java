// Compose stand-in: kotlinx.collections.immutable persistentOrderedSet Links (previous and next element).
package unnamed;

public final class LinkNode {
    public final Object previous;
    public final Object next;

    public LinkNode(Object previous, Object next) {
        this.previous = previous;
        this.next = next;
    }
}
