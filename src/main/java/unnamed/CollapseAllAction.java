package unnamed;

/** The mail action that collapses the thread. */
public final class CollapseAllAction implements MailAction {
    public static final CollapseAllAction INSTANCE = new CollapseAllAction();

    private CollapseAllAction() {
    }
}
