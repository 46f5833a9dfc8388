// Stand-in for the Modifier.Node callbacks a traversal node implements (start, event).
package unnamed;

public interface ScreenListener {
    void onStart();

    void onEvent(ScreenEvent event);
}
