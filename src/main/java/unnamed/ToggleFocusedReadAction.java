package unnamed;

/** The mail action that changes the focused message. */
public final class ToggleFocusedReadAction implements MailAction {
    public static final ToggleFocusedReadAction INSTANCE = new ToggleFocusedReadAction();

    private ToggleFocusedReadAction() {
    }
}
