package unnamed;

/** The mail action that submits the account setup form. */
public final class ArchiveAction implements MailAction {
    public static final ArchiveAction INSTANCE = new ArchiveAction();

    private ArchiveAction() {
    }
}
