package unnamed;

import java.util.List;

/** A mailbox listing: accounts, folders, the folder's messages, labels and the folder id. */
public final class FolderList {
    public final List accounts;
    public final List folders;
    public final List messages;
    public final List labels;
    public final String folderId;

    public FolderList(List accounts, List folders, List messages, List labels, String folderId) {
        this.accounts = accounts;
        this.folders = folders;
        this.messages = messages;
        this.labels = labels;
        this.folderId = folderId;
    }
}
