package unnamed;

/** The mail action that cancels the queued send. */
public final class CancelSendAction implements MailAction {
    public static final CancelSendAction INSTANCE = new CancelSendAction();

    private CancelSendAction() {
    }
}
