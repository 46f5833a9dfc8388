package unnamed;

/** The action that sets whether the connector uses a custom endpoint. */
public final class SetCustomEndpointAction implements MailAction {
    public final boolean value;

    public SetCustomEndpointAction(boolean value) {
        this.value = value;
    }
}
