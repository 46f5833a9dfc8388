package unnamed;

/** The mail action that hides the options. */
public final class CloseConnectorSettingsAction implements MailAction {
    public static final CloseConnectorSettingsAction INSTANCE = new CloseConnectorSettingsAction();

    private CloseConnectorSettingsAction() {
    }
}
