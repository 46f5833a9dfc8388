package unnamed;

/** The view-only action that resizes a pane. */
public final class ResizeAction implements MailAction {
}
