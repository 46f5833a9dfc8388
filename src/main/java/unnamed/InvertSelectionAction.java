package unnamed;

/** The mail action that applies the second bulk change to the checked messages. */
public final class InvertSelectionAction implements MailAction {
    public static final InvertSelectionAction INSTANCE = new InvertSelectionAction();

    private InvertSelectionAction() {
    }
}
