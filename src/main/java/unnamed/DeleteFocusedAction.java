package unnamed;

/** The mail action that changes the focused message. */
public final class DeleteFocusedAction implements MailAction {
    public static final DeleteFocusedAction INSTANCE = new DeleteFocusedAction();

    private DeleteFocusedAction() {
    }
}
