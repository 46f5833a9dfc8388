package unnamed;

/** Identity of a stored message: account, folder id and IMAP uid. */
public final class MessageKey {
    public final long accountId;
    public final String folderId;
    public final long uid;
    // The uid under the names the sample data and the server search read.
    public final long messageId;
    public final long id;

    public MessageKey(long accountId, String folderId, long uid) {
        this.accountId = accountId;
        this.folderId = folderId;
        this.uid = uid;
        this.messageId = uid;
        this.id = uid;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MessageKey)) return false;
        MessageKey k = (MessageKey) o;
        return accountId == k.accountId && uid == k.uid && folderId.equals(k.folderId);
    }

    @Override
    public final int hashCode() {
        return (Long.hashCode(accountId) * 31 + folderId.hashCode()) * 31 + Long.hashCode(uid);
    }

    @Override
    public final String toString() {
        return "MessageKey(accountId=" + accountId + ", folderId=" + folderId + ", uid=" + uid + ")";
    }
}
