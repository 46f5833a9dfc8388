// Stand-in for the ignored second argument of a MailboxStateHandler constructor (library type not determined).
package unnamed;

public final class IgnoredHandlerArgument {
}
