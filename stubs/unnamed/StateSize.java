// Compose stand-in: androidx.compose.runtime.State<Float> (an animated float state).
package unnamed;

public interface StateSize extends StateHolder {
}
