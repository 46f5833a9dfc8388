package unnamed;

/** The mail action that closes the screen. */
public final class CloseAction implements MailAction {
    public static final CloseAction INSTANCE = new CloseAction();

    private CloseAction() {
    }
}
