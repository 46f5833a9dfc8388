package unnamed;

/** The mail action that changes the focused message. */
public final class ToggleFocusedLockAction implements MailAction {
    public static final ToggleFocusedLockAction INSTANCE = new ToggleFocusedLockAction();

    private ToggleFocusedLockAction() {
    }
}
