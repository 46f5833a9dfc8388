package unnamed;

/** The action that removes a draft attachment (the value is its id). */
public final class RemoveDraftAttachmentAction implements MailAction {
    public final String attachmentId;

    public RemoveDraftAttachmentAction(String attachmentId) {
        this.attachmentId = attachmentId;
    }
}
