package unnamed;

/** The action that sets the connector's API key. */
public final class SetApiKeyAction implements MailAction {
    public final String value;

    public SetApiKeyAction(String value) {
        this.value = value;
    }
}
