// Compose stand-in: androidx.compose.runtime.Composition (the composition a host holds).
package unnamed;

public interface Composition {
}
