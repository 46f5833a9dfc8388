// Stand-in for a holder of a default spec read only to load the class (library type not determined).
package unnamed;

public final class StateDefaults {
    public static final DefaultSpec DEFAULT = new DefaultSpec();
}
