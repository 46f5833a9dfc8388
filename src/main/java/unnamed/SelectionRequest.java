package unnamed;

/** One message selection: its request id and key. */
public final class SelectionRequest {
    public final long id;
    public final MessageKey key;

    public SelectionRequest(long id, MessageKey key) {
        this.id = id;
        this.key = key;
    }
}
