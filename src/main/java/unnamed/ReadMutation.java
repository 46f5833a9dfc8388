package unnamed;

/** The message change that marks read or unread a message. */
public final class ReadMutation implements SelectionValue {
    public static final ReadMutation INSTANCE = new ReadMutation();

    private ReadMutation() {
    }
}
