package unnamed;

/**
 * An attachment of a message or draft: id, file name, MIME type, size in bytes, MIME part (content)
 * id and whether it is shown inline.
 */
public final class AttachmentInfo {
    public final String id;
    public final String name;
    public final String mimeType;
    public final long size;
    public final String partId;
    public final boolean inline;
    /** The name and type under the names the attachment card and the sender read. */
    public final String fileName;
    public final String type;

    public AttachmentInfo(String id, String name, String mimeType, long size, String partId, boolean inline) {
        this.id = id;
        this.name = name;
        this.mimeType = mimeType;
        this.size = size;
        this.partId = partId;
        this.inline = inline;
        this.fileName = name;
        this.type = mimeType;
    }
}
