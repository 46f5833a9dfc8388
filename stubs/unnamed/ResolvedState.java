// Compose stand-in: androidx.compose.runtime.ValueHolder (how a CompositionLocal's value is held).
package unnamed;

public interface ResolvedState {
    Object read();
}
