package unnamed;

/** The view-only action that zooms the message. */
public final class ZoomAction implements MailAction {
}
