package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * A stored mail account: id, names, login, its IMAP and SMTP servers, how it signs in, its secret
 * (null for accounts whose tokens come from sign-in) and its extra sending addresses.
 */
public final class AccountConfig {
    public final long id;
    public final String displayName;
    public final String email;
    public final String name;
    public final String login;
    public final ServerEndpoint imap;
    public final ServerEndpoint smtp;
    public final AuthType auth;
    public final PasswordSecret secret;
    public final List aliases;

    public AccountConfig(long id, String displayName, String email, String name, String login, ServerEndpoint imap, ServerEndpoint smtp, AuthType auth, PasswordSecret secret, List aliases) {
        this.id = id;
        this.displayName = displayName;
        this.email = email;
        this.name = name;
        this.login = login;
        this.imap = imap;
        this.smtp = smtp;
        this.auth = auth;
        this.secret = secret;
        this.aliases = aliases;
    }

    /**
     * The new-account form of the constructor: the mask's bits above the given arguments leave the
     * trailing fields at their defaults (no aliases).
     */
    public AccountConfig(long id, String displayName, String email, String name, String login, ServerEndpoint imap, ServerEndpoint smtp, AuthType auth, PasswordSecret secret, int mask) {
        this(id, displayName, email, name, login, imap, smtp, auth, secret, Collections.emptyList());
    }
}
