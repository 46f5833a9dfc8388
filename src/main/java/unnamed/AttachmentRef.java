package unnamed;

/**
 * An attachment picked on the open message: the message's key and the attachment.
 */
public final class AttachmentRef {
    public final MessageKey key;
    public final AttachmentInfo part;

    public AttachmentRef(MessageKey key, AttachmentInfo part) {
        this.key = key;
        this.part = part;
    }
}
