package unnamed;

/** The view-only action that sorts the list. */
public final class SortAction implements MailAction {
}
