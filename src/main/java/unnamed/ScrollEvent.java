package unnamed;

/** The action that a list scroll sends. */
public final class ScrollEvent implements MailAction {
    public final Object value;

    public ScrollEvent(Object value) {
        this.value = value;
    }
}
