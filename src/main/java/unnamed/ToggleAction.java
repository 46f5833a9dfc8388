package unnamed;

/** The action that opens or closes a message in the thread. */
public final class ToggleAction implements MailAction {
    public final MessageKey messageId;

    public ToggleAction(MessageKey messageId) {
        this.messageId = messageId;
    }
}
