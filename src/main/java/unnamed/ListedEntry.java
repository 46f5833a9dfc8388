/*
 * Member of a list at a fixed depth, with optional before and after anchors and float bounds that
 * all start as null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ListedEntry implements ListMember {
    public final int depth;
    public Anchor before;
    public final List children;
    public Float lowerBound;
    public Anchor after;
    public Float upperBound;

    public ListedEntry(int depth, ArrayList list) {
        this.depth = depth;
        this.children = list;
        this.lowerBound = null;
        this.upperBound = null;
        this.before = null;
        this.after = null;
    }

    @Override
    public final boolean isInList() {
        // The entry counts as listed only while the shared children list contains this very
        // object, since the class does not override equals.
        return this.children.contains(this);
    }
}
