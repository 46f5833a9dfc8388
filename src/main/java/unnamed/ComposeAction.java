package unnamed;

/** The action that sets whether the connector uses a custom endpoint. */
public final class ComposeAction implements MailAction {
    public final boolean value;

    public ComposeAction(boolean value) {
        this.value = value;
    }
}
