package unnamed;

/** The action that sets the connector's API key. */
public final class SnoozeAction implements MailAction {
    public final String value;

    public SnoozeAction(String value) {
        this.value = value;
    }
}
