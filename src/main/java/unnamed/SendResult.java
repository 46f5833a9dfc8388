/*
 * Holds a send outcome in three final fields, set once by the constructor and printed by toString;
 * with no equals override, two results compare only by identity.
 */
package unnamed;

import java.util.List;

/** Outcome of SmtpClient.sendMail: accepted recipients, refused ones and the envelopes used. */
public final class SendResult {
    public final List successful;
    public final List failed;
    public final int envelopes;

    /**
     * The lists are stored as passed, not copied.
     */
    public SendResult(List successful, List failed, int envelopes) {
        this.successful = successful;
        this.failed = failed;
        this.envelopes = envelopes;
    }

    @Override
    public final String toString() {
        return "SendResult(successful=" + this.successful + ", failed=" + this.failed + ", envelopes=" + this.envelopes + ")";
    }
}
