package unnamed;

/** The mail action that saves the draft. */
public final class MarkAction implements MailAction {
    public static final MarkAction INSTANCE = new MarkAction();

    private MarkAction() {
    }
}
