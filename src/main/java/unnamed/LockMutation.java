package unnamed;

/** The message change that locks or unlocks a message. */
public final class LockMutation implements SelectionValue {
    public static final LockMutation INSTANCE = new LockMutation();

    private LockMutation() {
    }
}
