package unnamed;

/** The action that applies a change to the focused message. */
public final class FocusedRowAction implements MailAction {
    public final SelectionValue mutation;

    public FocusedRowAction(SelectionValue mutation) {
        this.mutation = mutation;
    }
}
