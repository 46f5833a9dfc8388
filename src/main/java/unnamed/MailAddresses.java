package unnamed;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Address helpers: parse "Name <addr>", strip to the bare address, quote an IMAP string. */
public final class MailAddresses {
    public static final Pattern BRACKETED = Pattern.compile("^(.*?)<\\s*([^<>\\s]*)\\s*>\\s*$");

    /** "Ann <ann@x.example>" gives MailItem("Ann", "ann@x.example"); a bare address keeps an empty name. */
    public static final MailItem parse(String text) {
        String trimmed = text.trim();
        Matcher matcher = BRACKETED.matcher(trimmed);
        if (matcher.matches()) {
            String name = matcher.group(1).trim();
            if (name.length() >= 2 && name.startsWith("\"") && name.endsWith("\"")) {
                name = name.substring(1, name.length() - 1).replace("\\\"", "\"").replace("\\\\", "\\");
            }
            return new MailItem(name, matcher.group(2));
        }
        return new MailItem("", trimmed);
    }

    /** The bare address of a recipient or sender text. */
    public static final String normalize(String text) {
        return parse(text).address;
    }

    /** An IMAP quoted string; backslash and double quote are escaped. */
    public static final String quote(String value) {
        return "\"" + value.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }
}
