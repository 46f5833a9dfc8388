// Compose stand-in: androidx.compose.runtime.CompositionLocal as the composer reads it: the value when none is provided.
package unnamed;

public interface CompositionLocal {
    Object defaultValue();
}
