// Stand-in for the element type of Node.entries (library type not determined).
package unnamed;

public final class NodeEntry {
}
