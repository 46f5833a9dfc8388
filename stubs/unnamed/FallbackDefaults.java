// Compose stand-in: the singleton default value of a material CompositionLocal.
package unnamed;

public final class FallbackDefaults {
    public static final FallbackDefaults INSTANCE = new FallbackDefaults();
}
