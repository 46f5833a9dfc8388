package unnamed;

/** The mail action that saves the connector settings. */
public final class SendAction implements MailAction {
    public static final SendAction INSTANCE = new SendAction();

    private SendAction() {
    }
}
