// Compose stand-in: the singleton default value of a material CompositionLocal.
package unnamed;

public final class SharedDefaults {
    public static final SharedDefaults INSTANCE = new SharedDefaults();
}
