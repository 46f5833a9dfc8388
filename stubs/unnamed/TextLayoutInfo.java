// Stand-in for the argument of an empty Function1 lambda in MailboxStateHandler (likely a text layout result; not determined).
package unnamed;

public final class TextLayoutInfo {
}
