package unnamed;

public abstract class Defaults {
    /**
     * One shared instance built from 0, for use wherever this default is needed.
     */
    public static final DefaultValue ZERO = new DefaultValue(0);
}
