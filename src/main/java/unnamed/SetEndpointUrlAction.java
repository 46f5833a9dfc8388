package unnamed;

/** The action that sets the connector's endpoint address. */
public final class SetEndpointUrlAction implements MailAction {
    public final String value;

    public SetEndpointUrlAction(String value) {
        this.value = value;
    }
}
