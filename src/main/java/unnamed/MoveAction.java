package unnamed;

/** The action that sets the connector's model name. */
public final class MoveAction implements MailAction {
    public final String value;

    public MoveAction(String value) {
        this.value = value;
    }
}
