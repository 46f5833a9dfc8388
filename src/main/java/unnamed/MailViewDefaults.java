package unnamed;

/** The default mail view configuration. */
public final class MailViewDefaults {
    public static final ViewConfig CONFIG = new ViewConfig();

    private MailViewDefaults() {
    }
}
