package unnamed;

/** The action that shares an attachment of the open message. */
public final class ShareAction implements MailAction {
    public final String attachment;

    public ShareAction(String attachment) {
        this.attachment = attachment;
    }
}
