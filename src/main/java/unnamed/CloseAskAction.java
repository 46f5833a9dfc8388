package unnamed;

/** The mail action that closes the ask panel. */
public final class CloseAskAction implements MailAction {
    public static final CloseAskAction INSTANCE = new CloseAskAction();

    private CloseAskAction() {
    }
}
