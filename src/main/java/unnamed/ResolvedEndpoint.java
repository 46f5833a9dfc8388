package unnamed;

/**
 * A checked connector endpoint: the URL requests go to and whether it is on the local network.
 */
public final class ResolvedEndpoint {
    public final String url;
    public final NetworkScope reach;

    public ResolvedEndpoint(String url, NetworkScope reach) {
        this.url = url;
        this.reach = reach;
    }
}
