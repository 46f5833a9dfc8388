package unnamed;

/** The action that opens a cited message (an ask answer's source). */
public final class ExportAction implements MailAction {
    public final MailExcerpt message;

    public ExportAction(MailExcerpt message) {
        this.message = message;
    }
}
