// Compose stand-in: androidx.compose.runtime.State (currentValue: the value of a swipe-to-dismiss state).
package unnamed;

public interface StateHolder {
    Object getValue();

    default SwipeDismissValue currentValue() {
        return (SwipeDismissValue) getValue();
    }
}
