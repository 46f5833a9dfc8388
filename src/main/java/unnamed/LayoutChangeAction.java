package unnamed;

/** The view-only action that changes the layout. */
public final class LayoutChangeAction implements MailAction {
}
