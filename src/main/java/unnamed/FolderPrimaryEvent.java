package unnamed;

/** The action that the folder dialog's first button sends. */
public final class FolderPrimaryEvent implements MailAction {
    public final String folderId;

    public FolderPrimaryEvent(String folderId) {
        this.folderId = folderId;
    }
}
