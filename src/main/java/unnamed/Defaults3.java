package unnamed;

public abstract class Defaults3 {
    /**
     * One shared instance, created once when the class loads.
     */
    public static final MultiModeAdapter defaultBuffer = new MultiModeAdapter(22);
}
