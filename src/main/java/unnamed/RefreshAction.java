package unnamed;

/** The mail action that refreshes the mailbox. */
public final class RefreshAction implements MailAction {
    public static final RefreshAction INSTANCE = new RefreshAction();

    private RefreshAction() {
    }
}
