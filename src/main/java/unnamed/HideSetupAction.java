package unnamed;

/** The mail action that hides the account setup. */
public final class HideSetupAction implements MailAction {
    public static final HideSetupAction INSTANCE = new HideSetupAction();

    private HideSetupAction() {
    }
}
