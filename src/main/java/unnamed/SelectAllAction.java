package unnamed;

/** The mail action that applies the first bulk change to the checked messages. */
public final class SelectAllAction implements MailAction {
    public static final SelectAllAction INSTANCE = new SelectAllAction();

    private SelectAllAction() {
    }
}
