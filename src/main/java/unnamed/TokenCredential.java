package unnamed;

/**
 * An OAuth access token and the account address the provider signed in as.
 */
public final class TokenCredential {
    public final String account;
    public final String token;
    /** The same two values under the names the account-creation task reads. */
    public final String email;
    public final String accessToken;

    public TokenCredential(String account, String token) {
        this.account = account;
        this.token = token;
        this.email = account;
        this.accessToken = token;
    }
}
