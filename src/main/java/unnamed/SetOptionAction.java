package unnamed;

/** The mail action that hides the options. */
public final class SetOptionAction implements MailAction {
    public static final SetOptionAction INSTANCE = new SetOptionAction();

    private SetOptionAction() {
    }
}
