// Stand-in for kotlinx.coroutines.internal.ConcurrentLinkedListNode whose subclasses say when they are retired.
package unnamed;

import kotlinx.coroutines.internal.ConcurrentLinkedListNode;

public abstract class LinkedNode extends ConcurrentLinkedListNode {
    public LinkedNode(LinkedNode prev) {
        super(prev);
    }

    public abstract boolean isRetired();

    /** Every slot is cleaned and no pointer is left: the node leaves the list. */
    public void onFullyReleased() {
        remove();
    }

    @Override
    public final boolean isRemoved() {
        return isRetired();
    }
}
