package unnamed;

/** The mail action that changes the focused message. */
public final class UnstarAction implements MailAction {
    public static final UnstarAction INSTANCE = new UnstarAction();

    private UnstarAction() {
    }
}
