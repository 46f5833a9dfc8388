package unnamed;

/** The mail action that discards the draft. */
public final class ReplyAction implements MailAction {
    public static final ReplyAction INSTANCE = new ReplyAction();

    private ReplyAction() {
    }
}
