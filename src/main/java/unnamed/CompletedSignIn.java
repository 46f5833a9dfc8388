package unnamed;

/**
 * Authorization granted: the credential to sign in with.
 */
public final class CompletedSignIn extends SignInResult {
    public final TokenCredential credential;

    public CompletedSignIn(TokenCredential credential) {
        this.credential = credential;
    }
}
