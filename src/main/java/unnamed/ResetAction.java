package unnamed;

/** The mail action that closes the connector settings. */
public final class ResetAction implements MailAction {
    public static final ResetAction INSTANCE = new ResetAction();

    private ResetAction() {
    }
}
