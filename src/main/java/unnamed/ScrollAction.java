package unnamed;

/** The view-only action that scrolls the view. */
public final class ScrollAction implements MailAction {
}
