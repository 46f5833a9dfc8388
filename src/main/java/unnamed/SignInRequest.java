package unnamed;

/**
 * A Google sign-in waiting for the consent screen: the setup form and the provider settings it
 * resolved to, kept until the consent result comes back.
 */
public final class SignInRequest {
    public final AccountSetupState account;
    public final ProviderInfo file;

    public SignInRequest(AccountSetupState account, ProviderInfo file) {
        this.account = account;
        this.file = file;
    }
}
