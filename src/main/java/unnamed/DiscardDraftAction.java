package unnamed;

/** The mail action that discards the draft. */
public final class DiscardDraftAction implements MailAction {
    public static final DiscardDraftAction INSTANCE = new DiscardDraftAction();

    private DiscardDraftAction() {
    }
}
