package unnamed;

/** The mail action that reloads the connector settings. */
public final class OpenConnectorSettingsAction implements MailAction {
    public static final OpenConnectorSettingsAction INSTANCE = new OpenConnectorSettingsAction();

    private OpenConnectorSettingsAction() {
    }
}
