package unnamed;

/** The action that sets the question in the ask panel. */
public final class FilterAction implements MailAction {
    public final String value;

    public FilterAction(String value) {
        this.value = value;
    }
}
