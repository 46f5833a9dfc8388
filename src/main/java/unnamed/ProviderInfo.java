package unnamed;

import java.util.Objects;

/**
 * Resolved settings of an account's provider: the incoming (IMAP) and outgoing (SMTP) servers, how
 * it signs in, where the settings came from and a note for the form.
 */
public final class ProviderInfo {
    public final ServerEndpoint incoming;
    public final ServerEndpoint outgoing;
    /** The same servers under the names the sign-in tasks use. */
    public final ServerEndpoint imap;
    public final ServerEndpoint smtp;
    public final AuthType authType;
    /** The sign-in kind under the name the setup step uses. */
    public final AuthType provider;
    public final String label;
    public final String note;

    public ProviderInfo(ServerEndpoint incoming, ServerEndpoint outgoing, AuthType authType, String label, String note) {
        this.incoming = incoming;
        this.outgoing = outgoing;
        this.imap = incoming;
        this.smtp = outgoing;
        this.authType = authType;
        this.provider = authType;
        this.label = label;
        this.note = note;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ProviderInfo)) return false;
        ProviderInfo that = (ProviderInfo) o;
        return Objects.equals(this.incoming, that.incoming) && Objects.equals(this.outgoing, that.outgoing)
                && this.authType == that.authType && Objects.equals(this.label, that.label) && Objects.equals(this.note, that.note);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.incoming, this.outgoing, this.authType, this.label, this.note);
    }
}
