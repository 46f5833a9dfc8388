package unnamed;

/** The action that sets the connector's timeout text. */
public final class SetTimeoutAction implements MailAction {
    public final String value;

    public SetTimeoutAction(String value) {
        this.value = value;
    }
}
