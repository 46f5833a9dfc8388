// Compose stand-in: androidx.compose.runtime.MutableState.
package unnamed;

public interface MutableState<T> extends StateHolder, MutableValue {
    @Override
    T getValue();
}
