// Stand-in for the press callbacks a pointer block reports to (first press, then release).
package unnamed;

public interface PressListener {
    void onPress();

    void onRelease();
}
