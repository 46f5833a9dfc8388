package unnamed;

import java.io.IOException;

/** A refused or malformed IMAP/SMTP exchange; an IOException, so connection handlers catch it too. */
public final class MailServerException extends IOException {
    public MailServerException(String message) {
        super(message);
    }
}
