/*
 * Immutable holder of one stored draft: ids, sender and recipient lines, subject, plain and HTML
 * bodies, and attachment rows, all set once in the constructor.
 */
package unnamed;

import java.util.List;

/** A stored draft row with its attachment rows, as saved and restored. */
public final class Draft {
    public final String draftId;
    public final long accountId;
    public final String to;
    public final String cc;
    public final String bcc;
    public final String subject;
    public final String body;
    public final String from;
    public final String htmlBody;
    /**
     * The constructor keeps the list reference it is handed; entries are untyped and carry the
     * draft's attachment rows.
     */
    public final List attachments;

    public Draft(String draftId, long accountId, String to, String cc, String bcc, String subject, String body, String from, String htmlBody, List attachments) {
        this.draftId = draftId;
        this.accountId = accountId;
        this.to = to;
        this.cc = cc;
        this.bcc = bcc;
        this.subject = subject;
        this.body = body;
        this.from = from;
        this.htmlBody = htmlBody;
        this.attachments = attachments;
    }
}
