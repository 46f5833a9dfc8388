package unnamed;

/** The role of a folder; stored by name in the folder table. */
public enum FolderKind {
    UnifiedInbox, Locked, CatchUp, Inbox, Archive, Sent, Drafts, Trash, Other
}
