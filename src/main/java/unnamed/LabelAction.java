package unnamed;

/** The action that sets the connector's timeout text. */
public final class LabelAction implements MailAction {
    public final String value;

    public LabelAction(String value) {
        this.value = value;
    }
}
