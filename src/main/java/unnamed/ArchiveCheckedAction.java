package unnamed;

/** The mail action that applies the second bulk change to the checked messages. */
public final class ArchiveCheckedAction implements MailAction {
    public static final ArchiveCheckedAction INSTANCE = new ArchiveCheckedAction();

    private ArchiveCheckedAction() {
    }
}
