package unnamed;

import java.util.List;

/** The compose draft: ids, addresses, subject, plain and rich body, attachments, send state. */
public final class ThreadDetails {
    public final String draftId;
    public final String from;
    public final String to;
    public final String cc;
    public final String bcc;
    public final String subject;
    public final String body;
    public final long accountId;
    public final String quotedText;
    public final List attachments;
    public final boolean sending;
    public final String error;
    // The same values under the names the draft writer reads.
    public final String fromAddress;
    public final String toAddresses;
    public final String ccAddresses;
    public final String bccAddresses;
    public final String plainBody;
    public final String htmlBody;

    public ThreadDetails(String draftId, String from, String to, String cc, String bcc, String subject, String body, long accountId, String quotedText, List attachments, boolean sending, String error) {
        this.draftId = draftId;
        this.from = from;
        this.to = to;
        this.cc = cc;
        this.bcc = bcc;
        this.subject = subject;
        this.body = body;
        this.accountId = accountId;
        this.quotedText = quotedText;
        this.attachments = attachments;
        this.sending = sending;
        this.error = error;
        this.fromAddress = from;
        this.toAddresses = to;
        this.ccAddresses = cc;
        this.bccAddresses = bcc;
        this.plainBody = body;
        this.htmlBody = quotedText;
    }

    /**
     * A set mask bit keeps the draft's own value: bits 0 to 6 for the ids, addresses, subject and
     * body, 9 for attachments, 10 for sending and 11 for the error.
     */
    public static ThreadDetails copy(ThreadDetails d, String draftId, String from, String to, String cc, String bcc, String subject, String body, List attachments, boolean sending, String error, int mask) {
        return new ThreadDetails((mask & 1) != 0 ? d.draftId : draftId, (mask & 2) != 0 ? d.from : from, (mask & 4) != 0 ? d.to : to,
                (mask & 8) != 0 ? d.cc : cc, (mask & 16) != 0 ? d.bcc : bcc, (mask & 32) != 0 ? d.subject : subject,
                (mask & 64) != 0 ? d.body : body, d.accountId, d.quotedText, (mask & 512) != 0 ? d.attachments : attachments,
                (mask & 1024) != 0 ? d.sending : sending, (mask & 2048) != 0 ? d.error : error);
    }
}
