package unnamed;

/** The mail action that saves the connector settings. */
public final class SaveConnectorSettingsAction implements MailAction {
    public static final SaveConnectorSettingsAction INSTANCE = new SaveConnectorSettingsAction();

    private SaveConnectorSettingsAction() {
    }
}
