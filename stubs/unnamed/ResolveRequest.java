// Compose stand-in: androidx.compose.runtime.ProvidedValue as CompositionLocal resolution reads it (refresh = isDynamic, cached = explicitNull).
package unnamed;

public final class ResolveRequest extends ProvidedValue {
    public final boolean cached;
    public final StatePolicy policy;
    public final boolean refresh;

    public ResolveRequest(CompositionLocal local, Object seed, boolean cached, StatePolicy policy, boolean refresh) {
        super(local, seed);
        this.cached = cached;
        this.policy = policy;
        this.refresh = refresh;
    }

    /** The value the provider gives. */
    public Object compute() {
        return seed;
    }
}
