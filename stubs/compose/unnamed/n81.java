// Compose stand-in: androidx.compose.runtime.MutableState under its obfuscated name.
package unnamed;

public interface n81 extends MutableState {
}
