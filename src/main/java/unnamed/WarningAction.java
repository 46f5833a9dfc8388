package unnamed;

/** The mail action that dismisses the open message's warning. */
public final class WarningAction implements MailAction {
    public static final WarningAction INSTANCE = new WarningAction();

    private WarningAction() {
    }
}
