package unnamed;

/**
 * The token gateway used when none is given: the fallback that reports Google sign-in as
 * unavailable.
 */
public final class DefaultTokenGateway {
    public static final TokenGateway INSTANCE = new MultiModeAdapter(1);

    private DefaultTokenGateway() {
    }
}
