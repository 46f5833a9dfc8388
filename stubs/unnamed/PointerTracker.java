// Stand-in for the pointer/velocity tracking state kept in a drag suspend function's frame.
package unnamed;

public final class PointerTracker {
}
