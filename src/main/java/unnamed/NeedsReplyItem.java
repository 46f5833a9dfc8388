package unnamed;

/**
 * A message the model says needs a reply, and its short reason.
 */
public final class NeedsReplyItem {
    public final MailExcerpt excerpt;
    public final String reason;

    public NeedsReplyItem(MailExcerpt excerpt, String reason) {
        this.excerpt = excerpt;
        this.reason = reason;
    }
}
