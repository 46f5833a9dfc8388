package unnamed;

/** The mail action that closes the catch-up panel. */
public final class StopCatchUpAction implements MailAction {
    public static final StopCatchUpAction INSTANCE = new StopCatchUpAction();

    private StopCatchUpAction() {
    }
}
