package unnamed;

/**
 * One attachment to export: the message it belongs to and the attachment.
 */
public final class AttachmentFile {
    public final MessageKey messageKey;
    public final AttachmentInfo info;

    public AttachmentFile(MessageKey messageKey, AttachmentInfo info) {
        this.messageKey = messageKey;
        this.info = info;
    }
}
