// Compose stand-in: androidx.compose.runtime.DisposableEffectResult (dispose runs when the effect leaves).
package unnamed;

public interface DisposableResult {
    void dispose();
}
