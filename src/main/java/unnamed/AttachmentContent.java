package unnamed;

/**
 * A stored attachment: its description and its bytes.
 */
public final class AttachmentContent {
    public final AttachmentInfo info;
    public final byte[] bytes;
    /** The bytes under the name the export and the open/save tasks read. */
    public final byte[] data;

    public AttachmentContent(AttachmentInfo info, byte[] bytes) {
        this.info = info;
        this.bytes = bytes;
        this.data = bytes;
    }
}
