// Stand-in for the argument of an empty Function1 lambda in MailboxStateHandler (library type not determined).
package unnamed;

public final class RouteResult {
}
