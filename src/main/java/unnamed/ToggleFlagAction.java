package unnamed;

/** The mail action that hides the flag panel. */
public final class ToggleFlagAction implements MailAction {
    public static final ToggleFlagAction INSTANCE = new ToggleFlagAction();

    private ToggleFlagAction() {
    }
}
