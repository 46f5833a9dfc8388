/*
 * Holds one shared default ThemeKeyType, built once at class load.
 */
package unnamed;

public abstract class PolicyDefaults {
   public static final ThemeKeyType DEFAULT_POLICY = new ThemeKeyType(0, new ProviderFactory(12));
}
