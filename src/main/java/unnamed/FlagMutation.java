package unnamed;

/** The message change that flags or unflags a message. */
public final class FlagMutation implements SelectionValue {
    public static final FlagMutation INSTANCE = new FlagMutation();

    private FlagMutation() {
    }
}
