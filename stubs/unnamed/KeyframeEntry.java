// Stand-in for animation-core KeyframesSpec.KeyframeEntity (value and easing).
package unnamed;

public final class KeyframeEntry {
    public final Object value;
    public Object easing;

    public KeyframeEntry(Object value) {
        this.value = value;
    }
}
