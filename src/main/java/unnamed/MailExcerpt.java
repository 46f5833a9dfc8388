package unnamed;

/**
 * A cached message as the AI connector sees it: its key, subject, sender and a bounded excerpt of
 * its text.
 */
public final class MailExcerpt {
    public final MessageKey key;
    /** The key under the name the catch-up task reads. */
    public final MessageKey id;
    public final String subject;
    public final String from;
    public final String excerpt;

    public MailExcerpt(MessageKey key, String subject, String from, String excerpt) {
        this.key = key;
        this.id = key;
        this.subject = subject;
        this.from = from;
        this.excerpt = excerpt;
    }
}
