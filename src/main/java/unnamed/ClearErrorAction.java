package unnamed;

/** The mail action that resets the ask panel. */
public final class ClearErrorAction implements MailAction {
    public static final ClearErrorAction INSTANCE = new ClearErrorAction();

    private ClearErrorAction() {
    }
}
