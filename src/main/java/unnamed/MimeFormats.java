/*
 * Builds outgoing MIME text and reads received raw messages. On the sending side, part encodes
 * text as base64, boundary makes a random delimiter and multipartBody joins parts with it. On the
 * receiving side, parse turns the bytes into a one-char-per-byte string and hands it to walk. walk
 * splits headers from body, recurses into multipart children by delimiter line and numbers them,
 * and fills a Parsed with the first plain text, the first HTML and every other leaf as an
 * Attachment. headers, param and decodeBody are the header and transfer-encoding readers that walk
 * relies on.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Builds outgoing MIME parts and reads received messages into text, HTML and attachments. */
public final class MimeFormats {
    /**
     * The US locale keeps the day and month names English whatever the device locale is.
     */
    public static final DateTimeFormatter DATE_FORMAT = DateTimeFormatter.RFC_1123_DATE_TIME.withLocale(Locale.US);
    /**
     * Group 1 is the parameter name, which may end in '*' for the extended form; group 2 is the
     * whole value, quoted or bare; group 3 is the text inside the quotes. Every match must start
     * with ';', so the media type itself is never read as a parameter.
     */
    public static final Pattern PARAM = Pattern.compile(";\\s*([A-Za-z0-9*_.-]+)\\s*=\\s*(\"((?:[^\"\\\\]|\\\\.)*)\"|[^;\\s]*)");

    /** A UTF-8 text part, base64 in 76-character lines. */
    public static final MimePart part(String type, String text) {
        List headers = new ArrayList();
        headers.add("Content-Type: " + type + "; charset=UTF-8");
        headers.add("Content-Transfer-Encoding: base64");
        // The body bytes are UTF-8 to match the charset header, and the encoder breaks its output
        // into 76-character lines joined by CRLF.
        return new MimePart(headers, Base64.getMimeEncoder(76, "\r\n".getBytes(MimeConstants.CHARSET)).encodeToString(text.getBytes(StandardCharsets.UTF_8)));
    }

    public static final String boundary(String kind) {
        // The random UUID keeps the delimiter from appearing inside the encoded part bodies.
        return "carrier-" + kind + "-" + UUID.randomUUID();
    }

    public static final String multipartBody(String boundary, List parts) {
        StringBuilder sb = new StringBuilder();
        for (Object o : parts) {
            MimePart part = (MimePart) o;
            // Each part is written as its delimiter line, its header lines, a blank line, then its
            // body. Two parts give "--b", part one, "--b", part two, "--b--", each line ending in
            // CRLF.
            sb.append("--").append(boundary).append("\r\n");
            for (Object header : part.headers) sb.append((String) header).append("\r\n");
            sb.append("\r\n").append(part.body).append("\r\n");
        }
        return sb.append("--").append(boundary).append("--\r\n").toString();
    }

    /** A received message: first text/plain, first text/html, and the other leaf parts as attachments. */
    public static final class Parsed {
        public String plain;
        public String html;
        public final ArrayList attachments = new ArrayList();
    }

    /** One attachment of a received message; id is its part number ("1", "2.1", ...). */
    public static final class Attachment {
        public final String id;
        public final String name;
        public final String mimeType;
        public final String contentId;
        public final boolean inline;
        public final byte[] content;

        public Attachment(String id, String name, String mimeType, String contentId, boolean inline, byte[] content) {
            this.id = id;
            this.name = name;
            this.mimeType = mimeType;
            this.contentId = contentId;
            this.inline = inline;
            this.content = content;
        }
    }

    public static final Parsed parse(byte[] raw) {
        Parsed parsed = new Parsed();
        // ISO-8859-1 maps each byte 0 to 255 to exactly one char, so decodeBody can recover the
        // original bytes with getBytes(ISO_8859_1). The empty part id marks the top level.
        walk(new String(raw, StandardCharsets.ISO_8859_1), "", parsed);
        return parsed;
    }

    /** Header names in lower case mapped to their unfolded values; the first occurrence wins. */
    public static final Map headers(String headerText) {
        Map map = new LinkedHashMap();
        // Folded lines are joined first: a line break followed by spaces or tabs becomes one
        // space, so "Subject: a\r\n b" reads as "Subject: a b".
        for (String line : headerText.replaceAll("\r?\n[ \t]+", " ").split("\r?\n")) {
            int colon = line.indexOf(':');
            // Lines with no colon, or with a colon as the first character, are skipped.
            if (colon <= 0) continue;
            String name = line.substring(0, colon).trim().toLowerCase(Locale.ROOT);
            if (!map.containsKey(name)) map.put(name, line.substring(colon + 1).trim());
        }
        return map;
    }

    public static final String param(String headerValue, String name) {
        if (headerValue == null) return null;
        Matcher matcher = PARAM.matcher(headerValue);
        while (matcher.find()) {
            String key = matcher.group(1).toLowerCase(Locale.ROOT);
            // Both the plain name and its extended "name*" form match, and the first one in the
            // header is used. The caller passes the name in lower case, because the key is lowered
            // before comparing.
            if (key.equals(name) || key.equals(name + "*")) {
                // A quoted value loses its backslash escapes, so "a\"b" inside quotes becomes a"b.
                String value = matcher.group(3) != null ? matcher.group(3).replaceAll("\\\\(.)", "$1") : matcher.group(2);
                // The extended form is charset'language'value: "utf-8''a%20b" splits into "utf-8",
                // "" and "a%20b", which decodes to "a b". An empty charset means UTF-8, and a
                // charset that cannot be used returns the still-encoded value.
                if (key.endsWith("*") && value.indexOf('\'') >= 0) {
                    String[] pieces = value.split("'", 3);
                    try {
                        return new String(percentDecode(pieces[2]), Charset.forName(pieces[0].isEmpty() ? "UTF-8" : pieces[0]));
                    } catch (Exception e) {
                        return pieces[2];
                    }
                }
                return HeaderEncoder.decode(value);
            }
        }
        // Returns null when the header is absent or has no parameter of that name.
        return null;
    }

    private static void walk(String entity, String partId, Parsed parsed) {
        // The body starts after the first CRLF CRLF, or else after the first LF LF. With neither,
        // the whole entity is headers and the body is empty.
        int split = entity.indexOf("\r\n\r\n");
        int bodyStart = split + 4;
        if (split < 0) {
            split = entity.indexOf("\n\n");
            bodyStart = split + 2;
        }
        if (split < 0) {
            split = entity.length();
            bodyStart = entity.length();
        }
        Map headers = headers(entity.substring(0, split));
        String body = entity.substring(bodyStart);
        String contentType = (String) headers.get("content-type");
        // With no Content-Type the part is treated as text/plain; otherwise only the media type
        // before ';' is kept, in lower case.
        String type = contentType == null ? "text/plain" : contentType.split(";", 2)[0].trim().toLowerCase(Locale.ROOT);
        String boundary = param(contentType, "boundary");
        // A multipart type without a boundary falls through and is stored as a single leaf.
        if (type.startsWith("multipart/") && boundary != null) {
            String delimiter = "--" + boundary;
            int index = 0;
            int start = -1;
            int number = 0;
            // The limit -1 keeps trailing empty strings, so index, which grows by each line's
            // length plus its '\n', stays the exact offset of the current line in body.
            for (String line : body.split("\n", -1)) {
                String text = line.endsWith("\r") ? line.substring(0, line.length() - 1) : line;
                // Delimiters are matched after stripping a trailing CR. Text before the first
                // delimiter is skipped, because start is still -1.
                if (text.equals(delimiter) || text.equals(delimiter + "--")) {
                    if (start >= 0) {
                        // The child runs from the line after the previous delimiter to just before
                        // the '\n' that precedes this delimiter. For "--b\r\nX\r\n--b--", start is
                        // 5, index is 8, and substring(5, 7) gives "X\r", trimmed to "X". Math.max
                        // covers two delimiters in a row.
                        String child = body.substring(start, Math.max(start, index - 1));
                        if (child.endsWith("\r")) child = child.substring(0, child.length() - 1);
                        number++;
                        // Children of the top level are numbered "1", "2" and so on, and nested
                        // ones "2.1", "2.2".
                        walk(child, partId.isEmpty() ? String.valueOf(number) : partId + "." + number, parsed);
                    }
                    // The closing delimiter ends the scan, so text after it is ignored; a part
                    // with no delimiter after it is never walked.
                    if (text.endsWith("--")) break;
                    start = index + line.length() + 1;
                }
                index += line.length() + 1;
            }
            // A multipart container adds nothing itself; only its leaves reach parsed.
            return;
        }
        String disposition = (String) headers.get("content-disposition");
        boolean attachment = disposition != null && disposition.toLowerCase(Locale.ROOT).startsWith("attachment");
        byte[] bytes = decodeBody(body, (String) headers.get("content-transfer-encoding"));
        String name = param(disposition, "filename");
        if (name == null) name = param(contentType, "name");
        // Only unnamed, non-attachment plain or HTML parts can become body text. A missing charset
        // means US-ASCII and an unusable one means UTF-8. A second part of the same type falls
        // through and becomes an attachment.
        if (!attachment && name == null && (type.equals("text/plain") || type.equals("text/html"))) {
            Charset charset;
            try {
                String charsetName = param(contentType, "charset");
                charset = charsetName == null ? StandardCharsets.US_ASCII : Charset.forName(charsetName);
            } catch (Exception e) {
                charset = StandardCharsets.UTF_8;
            }
            String text = new String(bytes, charset);
            if (type.equals("text/plain") && parsed.plain == null) {
                parsed.plain = text;
                return;
            }
            if (type.equals("text/html") && parsed.html == null) {
                parsed.html = text;
                return;
            }
        }
        String contentId = (String) headers.get("content-id");
        // The angle brackets around the Content-ID are removed, and a missing one becomes "".
        contentId = contentId == null ? "" : contentId.replaceAll("^<|>$", "");
        // A single-part message gets the id "1", and an unnamed part the name "attachment"; inline
        // is true only for a disposition starting with "inline".
        parsed.attachments.add(new Attachment(partId.isEmpty() ? "1" : partId, name != null ? name : "attachment", type, contentId, disposition != null && disposition.toLowerCase(Locale.ROOT).startsWith("inline"), bytes));
    }

    public static final byte[] decodeBody(String body, String encoding) {
        String cte = encoding == null ? "" : encoding.trim().toLowerCase(Locale.ROOT);
        try {
            // The MIME decoder skips line breaks. Malformed base64 returns the raw text bytes
            // instead of failing the whole parse.
            if (cte.equals("base64")) return Base64.getMimeDecoder().decode(body.trim());
        } catch (IllegalArgumentException e) {
            return body.getBytes(StandardCharsets.ISO_8859_1);
        }
        if (cte.equals("quoted-printable")) return decodeQuotedPrintable(body);
        // Any other or missing encoding, such as 7bit, 8bit or binary, returns the body bytes
        // unchanged.
        return body.getBytes(StandardCharsets.ISO_8859_1);
    }

    /** Quoted-printable to bytes; soft line breaks are joined and a malformed escape is kept as is. */
    public static final byte[] decodeQuotedPrintable(String text) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int i = 0;
        while (i < text.length()) {
            char c = text.charAt(i);
            // A soft line break, '=' before LF or CRLF, is dropped, so "ab=\r\ncd" decodes to
            // "abcd".
            if (c == '=' && i + 1 < text.length() && (text.charAt(i + 1) == '\n' || text.startsWith("\r\n", i + 1))) {
                i += text.charAt(i + 1) == '\n' ? 2 : 3;
                continue;
            }
            // Hex digits may be either case: "=41" and "=4a" write bytes 65 and 74.
            if (c == '=' && i + 2 < text.length() && Character.digit(text.charAt(i + 1), 16) >= 0 && Character.digit(text.charAt(i + 2), 16) >= 0) {
                out.write(Character.digit(text.charAt(i + 1), 16) * 16 + Character.digit(text.charAt(i + 2), 16));
                i += 3;
                continue;
            }
            // Each remaining char is written as its low byte, which is exact for text read as
            // ISO-8859-1.
            out.write(c & 0xFF);
            i++;
        }
        return out.toByteArray();
    }

    private static byte[] percentDecode(String text) {
        // Percent escapes reuse the quoted-printable decoder: "a%20b" becomes "a=20b", which
        // decodes to "a b".
        return decodeQuotedPrintable(text.replace('%', '='));
    }
}
