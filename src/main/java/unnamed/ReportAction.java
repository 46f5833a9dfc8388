package unnamed;

/** The mail action that starts the account report. */
public final class ReportAction implements MailAction {
    public static final ReportAction INSTANCE = new ReportAction();

    private ReportAction() {
    }
}
