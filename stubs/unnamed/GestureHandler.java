// Stand-in for the handler a gesture node reads from a CompositionLocal; it receives the gesture's position.
package unnamed;

public interface GestureHandler {
    void onGesture(long position);
}
