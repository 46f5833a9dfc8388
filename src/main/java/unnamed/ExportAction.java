package unnamed;

/** The action that opens a cited message. */
public final class ExportAction implements MailAction {
    public final MessageItem message;

    public ExportAction(MessageItem message) {
        this.message = message;
    }
}
