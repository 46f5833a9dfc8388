package unnamed;

/** The mail action that closes the ask panel. */
public final class ClearSelectionAction implements MailAction {
    public static final ClearSelectionAction INSTANCE = new ClearSelectionAction();

    private ClearSelectionAction() {
    }
}
