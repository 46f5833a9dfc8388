package unnamed;

/** The action that checks or unchecks a message. */
public final class ToggleSelectionAction implements MailAction {
    public final MessageKey key;

    public ToggleSelectionAction(MessageKey key) {
        this.key = key;
    }
}
