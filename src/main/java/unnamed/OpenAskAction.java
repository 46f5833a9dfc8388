package unnamed;

/** The mail action that resets the ask panel. */
public final class OpenAskAction implements MailAction {
    public static final OpenAskAction INSTANCE = new OpenAskAction();

    private OpenAskAction() {
    }
}
