package unnamed;

/** The mail action that changes the focused message. */
public final class ArchiveFocusedAction implements MailAction {
    public static final ArchiveFocusedAction INSTANCE = new ArchiveFocusedAction();

    private ArchiveFocusedAction() {
    }
}
