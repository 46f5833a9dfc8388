package unnamed;

/** The action that applies a change to one listed message. */
public final class RowAction implements MailAction {
    public final MessageKey messageId;
    public final SelectionValue mutation;

    public RowAction(MessageKey messageId, SelectionValue mutation) {
        this.messageId = messageId;
        this.mutation = mutation;
    }
}
