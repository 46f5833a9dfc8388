package unnamed;

/** The mail action that hides the account setup. */
public final class SetFlagAction implements MailAction {
    public static final SetFlagAction INSTANCE = new SetFlagAction();

    private SetFlagAction() {
    }
}
