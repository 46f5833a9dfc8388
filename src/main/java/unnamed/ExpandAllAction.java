package unnamed;

/** The mail action that expands the thread. */
public final class ExpandAllAction implements MailAction {
    public static final ExpandAllAction INSTANCE = new ExpandAllAction();

    private ExpandAllAction() {
    }
}
