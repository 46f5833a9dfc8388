// Stand-in for the key object of a ValueNode modifier element.
package unnamed;

public interface ValueKey {
}
