package unnamed;

/** The action that sets the search query. */
public final class SetSearchQueryAction implements MailAction, MailMutation {
    public final String value;

    public SetSearchQueryAction(String value) {
        this.value = value;
    }
}
