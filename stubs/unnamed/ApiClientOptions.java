// Stand-in for the identity API options of Play services' AuthorizationClient (Api.ApiOptions): no options.
package unnamed;

public final class ApiClientOptions {
}
