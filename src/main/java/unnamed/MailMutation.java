package unnamed;

/** An action that changes the search query. */
public interface MailMutation extends MailAction {
}
