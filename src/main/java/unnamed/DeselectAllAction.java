package unnamed;

/** The mail action that applies the fourth bulk change to the checked messages. */
public final class DeselectAllAction implements MailAction {
    public static final DeselectAllAction INSTANCE = new DeselectAllAction();

    private DeselectAllAction() {
    }
}
