package unnamed;

/** A user action on the mailbox screen, handled by MailActionHandler and reduced by MailReducer. */
public interface MailAction {
}
