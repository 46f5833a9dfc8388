package unnamed;

import java.time.Instant;

/**
 * An access token kept in the token cache until expiresAt.
 */
public final class CachedToken {
    public final String token;
    public final Instant expiresAt;

    public CachedToken(String token, Instant expiresAt) {
        this.token = token;
        this.expiresAt = expiresAt;
    }
}
