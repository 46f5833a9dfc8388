package unnamed;

/** The mail action that sends the draft. */
public final class DeleteAction implements MailAction, SelectionValue {
    public static final DeleteAction INSTANCE = new DeleteAction();

    private DeleteAction() {
    }
}
