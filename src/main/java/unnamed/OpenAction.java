package unnamed;

/** The action that opens an attachment of the open message. */
public final class OpenAction implements MailAction {
    public final String attachment;

    public OpenAction(String attachment) {
        this.attachment = attachment;
    }
}
