package unnamed;

/** The action that opens a folder. */
public final class ClickEvent implements MailAction {
    public final String folderId;

    public ClickEvent(String folderId) {
        this.folderId = folderId;
    }
}
