package unnamed;

/** The action that opens a message. */
public final class SelectAction implements MailAction {
    public final MessageKey key;
    // The key under the name the open task reads.
    public final MessageKey messageId;

    public SelectAction(MessageKey key) {
        this.key = key;
        this.messageId = key;
    }
}
