package unnamed;

/** A file picked for the draft, not yet stored: its name, type and bytes. */
public final class PendingAttachment {
    public final String name;
    public final String mimeType;
    public final byte[] content;

    public PendingAttachment(String name, String mimeType, byte[] content) {
        this.name = name;
        this.mimeType = mimeType;
        this.content = content;
    }
}
