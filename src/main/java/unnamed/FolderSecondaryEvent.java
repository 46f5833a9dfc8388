package unnamed;

/** The action that the folder dialog's second button sends. */
public final class FolderSecondaryEvent implements MailAction {
    public final String folderId;

    public FolderSecondaryEvent(String folderId) {
        this.folderId = folderId;
    }
}
