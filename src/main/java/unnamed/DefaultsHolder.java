/*
 * Holds one shared DefaultsValue, built once at class load with argument 0.
 */
package unnamed;

public abstract class DefaultsHolder {
    public static final DefaultsValue DEFAULT_INSTANCE = new DefaultsValue(0);
}
