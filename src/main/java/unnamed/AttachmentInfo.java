package unnamed;

/**
 * An attachment of a message or draft: id (its MIME part id), file name, MIME type, size in bytes,
 * content id and whether it is shown inline.
 */
public final class AttachmentInfo {
    public final String id;
    public final String name;
    public final String mimeType;
    public final long size;
    public final String contentId;
    public final boolean inline;
    /** The id under the name the attachment card looks its preview up by (previews are keyed by the id). */
    public final String partId;
    /** The name and type under the names the attachment card and the sender read. */
    public final String fileName;
    public final String type;

    public AttachmentInfo(String id, String name, String mimeType, long size, String contentId, boolean inline) {
        this.id = id;
        this.name = name;
        this.mimeType = mimeType;
        this.size = size;
        this.contentId = contentId;
        this.partId = id;
        this.inline = inline;
        this.fileName = name;
        this.type = mimeType;
    }
}
