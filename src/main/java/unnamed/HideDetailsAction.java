package unnamed;

/** The mail action that hides the message details. */
public final class HideDetailsAction implements MailAction {
    public static final HideDetailsAction INSTANCE = new HideDetailsAction();

    private HideDetailsAction() {
    }
}
