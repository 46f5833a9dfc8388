package unnamed;

/** The mail action that applies the fourth bulk change to the checked messages. */
public final class DeleteCheckedAction implements MailAction {
    public static final DeleteCheckedAction INSTANCE = new DeleteCheckedAction();

    private DeleteCheckedAction() {
    }
}
