package unnamed;

/**
 * A stored attachment: its description and its bytes.
 */
public final class AttachmentContent {
    public final AttachmentInfo info;
    /** The description under the name the draft loader reads. */
    public final AttachmentInfo a;
    public final byte[] bytes;

    public AttachmentContent(AttachmentInfo info, byte[] bytes) {
        this.info = info;
        this.a = info;
        this.bytes = bytes;
    }
}
