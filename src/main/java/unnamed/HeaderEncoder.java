/*
 * Converts header text between Unicode and RFC 2047 encoded words. encodeValue splits a value on
 * spaces and hands each non-ASCII token to encodeWord, which emits base64 UTF-8 words. decode
 * scans received text with ENCODED_WORD and replaces each match with its decoded characters.
 * isAscii decides for both encoders whether anything needs encoding.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** RFC 2047 header text: encodes non-ASCII words for sending, decodes encoded words when reading. */
public final class HeaderEncoder {
    /**
     * Groups are charset, encoding letter and payload; trailing whitespace is matched only when
     * another encoded word follows, so adjacent words join with no space between them.
     */
    public static final Pattern ENCODED_WORD = Pattern.compile("=\\?([^?]+)\\?([bBqQ])\\?([^?]*)\\?=(\\s+(?==\\?))?");

    /** A header value with line breaks removed and each non-ASCII word encoded. */
    public static final String encodeValue(String value) {
        // CR and LF become spaces so the value cannot start a new header line.
        String clean = value.replace('\r', ' ').replace('\n', ' ');
        if (isAscii(clean)) return clean;
        StringBuilder sb = new StringBuilder();
        // The -1 limit keeps empty tokens, so runs of spaces survive: "a  b" splits into "a", "",
        // "b" and rejoins unchanged.
        for (String token : clean.split(" ", -1)) {
            if (sb.length() > 0) sb.append(' ');
            sb.append(isAscii(token) ? token : encodeWord(token));
        }
        return sb.toString();
    }

    /** Text as "=?UTF-8?B?...?=" words of at most 45 bytes each, or unchanged when it is plain ASCII. */
    public static final String encodeWord(String text) {
        String clean = text.replace('\r', ' ').replace('\n', ' ');
        if (isAscii(clean)) return clean;
        StringBuilder sb = new StringBuilder();
        int start = 0;
        while (start < clean.length()) {
            int end = start;
            int bytes = 0;
            while (end < clean.length()) {
                int cp = clean.codePointAt(end);
                int size = new String(Character.toChars(cp)).getBytes(StandardCharsets.UTF_8).length;
                // Each word holds at most 45 UTF-8 bytes, and code points are never split; end >
                // start still admits one code point on its own. Thirty two-byte letters give a
                // word of 22 letters (44 bytes), then one of 8.
                if (bytes + size > 45 && end > start) break;
                bytes += size;
                end += Character.charCount(cp);
            }
            if (sb.length() > 0) sb.append(' ');
            sb.append("=?UTF-8?B?").append(Base64.getEncoder().encodeToString(clean.substring(start, end).getBytes(StandardCharsets.UTF_8))).append("?=");
            start = end;
        }
        return sb.toString();
    }

    /** Decodes the encoded words of a received header value; unknown charsets fall back to UTF-8. */
    public static final String decode(String value) {
        Matcher matcher = ENCODED_WORD.matcher(value);
        StringBuilder sb = new StringBuilder();
        int last = 0;
        while (matcher.find()) {
            sb.append(value, last, matcher.start());
            Charset charset;
            try {
                // A suffix after '*' (an RFC 2231 language tag such as "*en") is stripped before
                // the charset lookup.
                charset = Charset.forName(matcher.group(1).replaceAll("\\*.*$", ""));
            } catch (Exception e) {
                charset = StandardCharsets.UTF_8;
            }
            String text = matcher.group(3);
            byte[] bytes;
            try {
                bytes = matcher.group(2).equalsIgnoreCase("B") ? Base64.getMimeDecoder().decode(text) : MimeFormats.decodeQuotedPrintable(text.replace('_', ' '));
            } catch (IllegalArgumentException e) {
                // A payload that will not decode is kept as the raw matched text.
                bytes = matcher.group(0).getBytes(StandardCharsets.ISO_8859_1);
            }
            sb.append(new String(bytes, charset));
            last = matcher.end();
        }
        sb.append(value.substring(last));
        return sb.toString();
    }

    public static final boolean isAscii(String text) {
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            // Tab is the only control character counted as ASCII; DEL (127) and everything above
            // count as non-ASCII.
            if (c >= 127 || (c < 32 && c != '\t')) return false;
        }
        return true;
    }
}
