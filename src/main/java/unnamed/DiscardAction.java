package unnamed;

/** The action that sets the connector's endpoint address. */
public final class DiscardAction implements MailAction {
    public final String value;

    public DiscardAction(String value) {
        this.value = value;
    }
}
