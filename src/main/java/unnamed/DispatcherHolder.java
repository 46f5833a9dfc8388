/*
 * Static holder for two LocalKey values, each built from a factory singleton, plus one shared
 * DefaultDispatcher.
 */
package unnamed;

public abstract class DispatcherHolder {
    public static final LocalKey primaryDispatcher = new LocalKey(PrimaryFactory.INSTANCE);
    public static final LocalKey secondaryDispatcher = new LocalKey(SecondaryFactory.INSTANCE);
    public static final DefaultDispatcher DEFAULT = new DefaultDispatcher();
}
