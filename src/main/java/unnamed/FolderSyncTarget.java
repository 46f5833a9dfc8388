package unnamed;

/** One folder to sync, with the id of the account it belongs to. */
public final class FolderSyncTarget {
    public final long accountId;
    public final MailFolder folder;

    public FolderSyncTarget(long accountId, MailFolder folder) {
        this.accountId = accountId;
        this.folder = folder;
    }
}
