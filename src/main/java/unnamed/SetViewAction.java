package unnamed;

/** The mail action that hides the view panel. */
public final class SetViewAction implements MailAction {
    public static final SetViewAction INSTANCE = new SetViewAction();

    private SetViewAction() {
    }
}
