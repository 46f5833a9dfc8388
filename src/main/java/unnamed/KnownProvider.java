package unnamed;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * An entry of the known-provider table: the mail domains it serves, its IMAP and SMTP hosts, the
 * SMTP port, how it signs in and a note shown on the setup form ("" for none).
 */
public final class KnownProvider {
    public final Set domains;
    public final String imapHost;
    public final String smtpHost;
    public final int smtpPort;
    public final AuthType authType;
    public final String note;

    public KnownProvider(Collection domains, String imapHost, String smtpHost, int smtpPort, AuthType authType, String note) {
        this.domains = new LinkedHashSet<>(domains);
        this.imapHost = imapHost;
        this.smtpHost = smtpHost;
        this.smtpPort = smtpPort;
        this.authType = authType;
        this.note = note;
    }
}
