package unnamed;

/**
 * The outcome of asking for Google authorization: completed with a credential, or pending the
 * user's consent.
 */
public abstract class SignInResult {
}
