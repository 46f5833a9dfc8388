package unnamed;

/** The mail action that closes the catch-up panel. */
public final class ResetViewAction implements MailAction {
    public static final ResetViewAction INSTANCE = new ResetViewAction();

    private ResetViewAction() {
    }
}
