package unnamed;

/** The mail action that changes the focused message. */
public final class StarAction implements MailAction {
    public static final StarAction INSTANCE = new StarAction();

    private StarAction() {
    }
}
