package unnamed;

/** Marks in the state that the body of the selected message is being loaded. */
public final class BodyRequested {
    public final long id;
    public final MessageKey key;

    public BodyRequested(long id, MessageKey key) {
        this.id = id;
        this.key = key;
    }
}
