package unnamed;

/** The mail action that saves the draft. */
public final class SaveDraftAction implements MailAction {
    public static final SaveDraftAction INSTANCE = new SaveDraftAction();

    private SaveDraftAction() {
    }
}
