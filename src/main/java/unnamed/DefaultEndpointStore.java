package unnamed;

/**
 * The connector client used when none is given: the HTTP client of MultiModeAdapter.
 */
public final class DefaultEndpointStore {
    public static final EndpointStore INSTANCE = new MultiModeAdapter(0);

    private DefaultEndpointStore() {
    }
}
