// Compose stand-in: androidx.compose.runtime.DisposableEffectScope, the receiver of a DisposableEffect lambda.
package unnamed;

public final class EffectScope {
}
