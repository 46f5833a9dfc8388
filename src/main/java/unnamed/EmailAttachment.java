package unnamed;

/** A file attached to an outgoing message. */
public final class EmailAttachment {
    public final String name;
    public final String type;
    public final byte[] bytes;

    public EmailAttachment(String name, String type, byte[] bytes) {
        this.name = name;
        this.type = type;
        this.bytes = bytes;
    }
}
