package unnamed;

/** The list ordering a view model gets when none is passed. */
public final class DefaultListOrdering implements ListOrdering {
    public static final DefaultListOrdering INSTANCE = new DefaultListOrdering();

    private DefaultListOrdering() {
    }
}
