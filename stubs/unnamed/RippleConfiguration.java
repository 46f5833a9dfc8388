// Compose stand-in: androidx.compose.material3.RippleConfiguration (default: theme ripple; nothing is drawn).
package unnamed;

public final class RippleConfiguration {
}
