// Stand-in for the ignored argument of MailboxStateHandler(int, cy0) (library type not determined).
package unnamed;

public final class IgnoredHandlerArgument {
}
