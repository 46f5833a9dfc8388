// Compose stand-in: androidx.compose.runtime.ProvidedValue (a local and the value provided for it).
package unnamed;

public class ProvidedValue {
    public final CompositionLocal local;
    public final Object seed;

    public ProvidedValue(CompositionLocal local, Object seed) {
        this.local = local;
        this.seed = seed;
    }
}
