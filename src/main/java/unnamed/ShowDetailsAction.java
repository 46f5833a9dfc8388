package unnamed;

/** The mail action that shows the message details. */
public final class ShowDetailsAction implements MailAction {
    public static final ShowDetailsAction INSTANCE = new ShowDetailsAction();

    private ShowDetailsAction() {
    }
}
