package unnamed;

/** The mail action that closes the connector settings. */
public final class CancelConnectorSettingsAction implements MailAction {
    public static final CancelConnectorSettingsAction INSTANCE = new CancelConnectorSettingsAction();

    private CancelConnectorSettingsAction() {
    }
}
