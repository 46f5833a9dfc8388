package unnamed;

/** Sets or clears one IMAP flag ("\\Seen", "\\Flagged") of a message on its server. */
public final class FlagOperation {
    public final MessageKey key;
    public final String flag;
    public final boolean value;

    public FlagOperation(MessageKey key, String flag, boolean value) {
        this.key = key;
        this.flag = flag;
        this.value = value;
    }

    public final void apply(ImapMailRepository repository, ImapConnection connection) {
        connection.storeFlag(this.key.uid, this.flag, this.value);
    }
}
