/*
 * Mutable tree-node record; enabled is forced false whenever entries is null, and the no-argument
 * constructor leaves every field at its default.
 */
package unnamed;

public final class Node {
    public Object parent;
    public Object entries;
    public int index;
    public boolean enabled;

    public Node(Node parent, NodeEntry[] entries, boolean enabled, int index) {
        this.parent = parent;
        this.entries = entries;
        this.enabled = entries != null && enabled;
        this.index = index;
    }

    public Node() {
    }
}
