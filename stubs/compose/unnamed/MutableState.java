// Compose stand-in: androidx.compose.runtime.MutableState.
package unnamed;

public interface MutableState extends StateHolder, MutableValue {
}
