package unnamed;

/** The action that saves an attachment of the open message. */
public final class SaveAction implements MailAction {
    public final String attachment;

    public SaveAction(String attachment) {
        this.attachment = attachment;
    }
}
