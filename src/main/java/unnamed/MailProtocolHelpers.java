package unnamed;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

/** IMAP and SMTP helpers: the tagged-reply check, the error text and the XOAUTH2 token. */
public final class MailProtocolHelpers {
    private MailProtocolHelpers() {
    }

    /** A tagged reply must be "<tag> OK ..."; NO and BAD replies become an MailServerException. */
    public static void requireOk(String tag, String line) throws MailServerException {
        String status = line.substring(Math.min(line.length(), tag.length() + 1));
        if (!status.regionMatches(true, 0, "OK", 0, 2)) {
            throw new MailServerException(errorText(status));
        }
    }

    /** The server's words after the status, or a plain text when it gave none. */
    public static String errorText(String reply) {
        String text = reply.replaceFirst("(?i)^(OK|NO|BAD)\\s*", "").replaceFirst("^\\[[^\\]]*\\]\\s*", "").trim();
        return text.isEmpty() ? "The mail server refused the request" : text;
    }

    public static String xoauth2Token(String user, String accessToken) {
        String raw = "user=" + user + "\u0001auth=Bearer " + accessToken + "\u0001\u0001";
        return Base64.getEncoder().encodeToString(raw.getBytes(StandardCharsets.UTF_8));
    }
}
