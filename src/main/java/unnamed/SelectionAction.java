package unnamed;

/** The action that applies the third bulk change to the checked messages. */
public final class SelectionAction implements MailAction {
    public final int kind;

    public SelectionAction(int kind) {
        this.kind = kind;
    }
}
