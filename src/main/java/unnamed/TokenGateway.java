package unnamed;

import android.content.Intent;

/**
 * Google authorization for mail: ask for access to an account, read the result the consent screen
 * hands back, and give a current access token.
 */
public interface TokenGateway {
    TokenCredential parseResult(Intent intent, String accountInput) throws AuthorizationException;

    SignInResult fetchAuthorization(String account);

    String getToken(String account);
}
