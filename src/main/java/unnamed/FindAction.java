package unnamed;

/** The action that removes a draft attachment (the value is its id). */
public final class FindAction implements MailAction {
    public final String query;

    public FindAction(String query) {
        this.query = query;
    }
}
