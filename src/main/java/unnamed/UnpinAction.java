package unnamed;

/** The mail action that changes the focused message. */
public final class UnpinAction implements MailAction {
    public static final UnpinAction INSTANCE = new UnpinAction();

    private UnpinAction() {
    }
}
