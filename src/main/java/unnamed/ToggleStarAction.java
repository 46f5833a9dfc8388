package unnamed;

/** The mail action that changes the focused message. */
public final class ToggleStarAction implements MailAction {
    public static final ToggleStarAction INSTANCE = new ToggleStarAction();

    private ToggleStarAction() {
    }
}
