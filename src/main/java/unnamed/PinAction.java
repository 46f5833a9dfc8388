package unnamed;

/** The mail action that changes the focused message. */
public final class PinAction implements MailAction {
    public static final PinAction INSTANCE = new PinAction();

    private PinAction() {
    }
}
