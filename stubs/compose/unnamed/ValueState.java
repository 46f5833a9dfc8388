// Compose stand-in: androidx.compose.runtime.StaticValueHolder (a provided value held as is).
package unnamed;

public final class ValueState implements ResolvedState, StateHolder {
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
}
