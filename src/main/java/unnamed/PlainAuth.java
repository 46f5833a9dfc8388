package unnamed;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

/**
 * SMTP AUTH PLAIN: base64 of NUL, user name, NUL, password (RFC 4616, empty authorization id).
 */
public final class PlainAuth {
    private PlainAuth() {
    }

    public static String encode(String username, String password) {
        return Base64.getEncoder().encodeToString(("\0" + username + "\0" + password).getBytes(StandardCharsets.UTF_8));
    }
}
