package unnamed;

/** The mail action that hides the view panel. */
public final class CloseCatchUpAction implements MailAction {
    public static final CloseCatchUpAction INSTANCE = new CloseCatchUpAction();

    private CloseCatchUpAction() {
    }
}
