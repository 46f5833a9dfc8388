package unnamed;

public final class Defaults2 {
    /**
     * A single shared instance, built once when the class loads.
     */
    public static final bz defaultPolicy = new bz(19);
}
