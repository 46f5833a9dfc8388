package unnamed;

/** The action that sets the connector's model name. */
public final class SetModelNameAction implements MailAction {
    public final String value;

    public SetModelNameAction(String value) {
        this.value = value;
    }
}
