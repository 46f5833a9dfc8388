// Compose stand-in: androidx.compose.runtime.StaticValueHolder (a provided value held as is); also the mutable state
// of a press overlay (ProgressCollector).
package unnamed;

public final class ValueState implements ResolvedState, MutableState {
    public Object value;

    public ValueState(Object value) {
        this.value = value;
    }

    @Override
    public Object read() {
        return value;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public void setValue(Object value) {
        this.value = value;
    }
}
