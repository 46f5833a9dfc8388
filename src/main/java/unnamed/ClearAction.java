package unnamed;

/** The mail action that reloads the connector settings. */
public final class ClearAction implements MailAction {
    public static final ClearAction INSTANCE = new ClearAction();

    private ClearAction() {
    }
}
