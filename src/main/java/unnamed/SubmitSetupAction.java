package unnamed;

/** The mail action that submits the account setup form. */
public final class SubmitSetupAction implements MailAction {
    public static final SubmitSetupAction INSTANCE = new SubmitSetupAction();

    private SubmitSetupAction() {
    }
}
