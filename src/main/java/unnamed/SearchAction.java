package unnamed;

/** The mail action that searches the server. */
public final class SearchAction implements MailAction {
    public static final SearchAction INSTANCE = new SearchAction();

    private SearchAction() {
    }
}
