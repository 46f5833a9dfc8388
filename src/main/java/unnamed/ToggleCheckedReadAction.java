package unnamed;

/** The mail action that applies the first bulk change to the checked messages. */
public final class ToggleCheckedReadAction implements MailAction {
    public static final ToggleCheckedReadAction INSTANCE = new ToggleCheckedReadAction();

    private ToggleCheckedReadAction() {
    }
}
