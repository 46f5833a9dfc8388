package unnamed;

/** The action that opens a folder. */
public final class OpenFolderAction implements MailAction {
    public final String folderId;

    public OpenFolderAction(String folderId) {
        this.folderId = folderId;
    }
}
