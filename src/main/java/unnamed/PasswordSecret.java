package unnamed;

/**
 * The secret of a password account: the password or app password it logs in with.
 */
public final class PasswordSecret {
    public final String password;

    public PasswordSecret(String password, int kind) {
        this.password = password;
    }

    @Override
    public String toString() {
        return "PasswordSecret(****)";
    }
}
