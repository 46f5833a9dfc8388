package unnamed;

/** A folder row: the folder and its id, which the row's click and scroll events carry. */
public final class FolderRow {
    public final MailFolder entry;
    public final LabelName state;

    public FolderRow(MailFolder entry) {
        this.entry = entry;
        this.state = new LabelName(entry.id);
    }
}
