package unnamed;

/** The mail action that hides the flag panel. */
public final class HideWarningAction implements MailAction {
    public static final HideWarningAction INSTANCE = new HideWarningAction();

    private HideWarningAction() {
    }
}
