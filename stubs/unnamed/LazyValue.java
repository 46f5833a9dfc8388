// Compose stand-in: androidx.compose.runtime.State as derivedStateOf returns it.
package unnamed;

public interface LazyValue extends StateHolder {
}
