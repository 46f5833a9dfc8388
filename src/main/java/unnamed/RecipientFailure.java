package unnamed;

/** A recipient the SMTP server refused, with the reason it gave. */
public final class RecipientFailure {
    public final String recipient;
    public final String reason;

    public RecipientFailure(String recipient, String reason) {
        this.recipient = recipient;
        this.reason = reason;
    }

    @Override
    public final String toString() {
        return "RecipientFailure(recipient=" + this.recipient + ", reason=" + this.reason + ")";
    }
}
