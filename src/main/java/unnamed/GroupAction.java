package unnamed;

/** The view-only action that groups the list. */
public final class GroupAction implements MailAction {
}
