package unnamed;

/** The action that sets the search query. */
public final class OpenLinkAction implements MailAction, MailMutation {
    public final String value;

    public OpenLinkAction(String value) {
        this.value = value;
    }
}
