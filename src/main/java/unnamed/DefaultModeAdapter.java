package unnamed;

/** The adapter a view model gets when none is passed. */
public final class DefaultModeAdapter {
    public static final MultiModeAdapter INSTANCE = new MultiModeAdapter(1);

    private DefaultModeAdapter() {
    }
}
