/*
 * A singleton subclass of AbstractDefaults that adds no members; callers share INSTANCE.
 */
package unnamed;

public final class DefaultEmpty extends AbstractDefaults {
    public static final DefaultEmpty INSTANCE = new DefaultEmpty();
}
