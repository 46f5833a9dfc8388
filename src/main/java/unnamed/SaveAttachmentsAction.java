package unnamed;

/** The mail action that saves all attachments of the open message. */
public final class SaveAttachmentsAction implements MailAction {
    public static final SaveAttachmentsAction INSTANCE = new SaveAttachmentsAction();

    private SaveAttachmentsAction() {
    }
}
