package unnamed;

/** The action that opens a cited message (an ask answer's source). */
public final class OpenExcerptAction implements MailAction {
    public final MailExcerpt message;

    public OpenExcerptAction(MailExcerpt message) {
        this.message = message;
    }
}
