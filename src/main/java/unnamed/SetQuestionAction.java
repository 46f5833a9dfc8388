package unnamed;

/** The action that sets the question in the ask panel. */
public final class SetQuestionAction implements MailAction {
    public final String value;

    public SetQuestionAction(String value) {
        this.value = value;
    }
}
