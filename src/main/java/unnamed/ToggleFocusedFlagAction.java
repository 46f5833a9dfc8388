package unnamed;

/** The mail action that changes the focused message. */
public final class ToggleFocusedFlagAction implements MailAction {
    public static final ToggleFocusedFlagAction INSTANCE = new ToggleFocusedFlagAction();

    private ToggleFocusedFlagAction() {
    }
}
