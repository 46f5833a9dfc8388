// Stand-in for the argument of a traversal node's event callback.
package unnamed;

public interface ScreenEvent {
}
