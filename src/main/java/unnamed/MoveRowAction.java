package unnamed;

/** The action that moves a message out of the list. */
public final class MoveRowAction implements MailAction {
    public final MessageKey messageId;

    public MoveRowAction(MessageKey messageId) {
        this.messageId = messageId;
    }
}
