/*
 * Holds one IMAP session over a socket and an ImapWire. login must run first: it opens the socket,
 * sets up TLS, authenticates and fills capabilities, which move and delete consult later. Every
 * later command goes through command, which sends over the current wire in UTF-8; folder names
 * travel in modified UTF-7 via encodeFolderName and come back through decodeFolderName. Fetch
 * answers carry message bytes as literals in ImapResponse, which literalAfter matches to the item
 * named in the line. close sends LOGOUT and drops socket and wire, as a failed login does.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.SNIHostName;
import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

/**
 * One IMAP session with a server: connect and log in, then folder, search, fetch, flag, move and
 * append commands over ImapWire. TLS is 1.2/1.3 only with host-name verification, as for SMTP.
 */
public final class ImapConnection implements Closeable {
    /**
     * Matches a literal marker such as {123} or the non-synchronizing {123+}; group 1 is the byte
     * count.
     */
    public static final Pattern LITERAL = Pattern.compile("\\{(\\d+)\\+?\\}");
    /**
     * Groups: attribute list, hierarchy delimiter (NIL or a quoted string with backslash escapes),
     * and the rest of the line as the name, which may itself be a literal marker.
     */
    public static final Pattern LIST_LINE = Pattern.compile("^\\* (?:LIST|LSUB) \\(([^)]*)\\) (NIL|\"(?:[^\"\\\\]|\\\\.)*\") (.*)$", Pattern.CASE_INSENSITIVE);
    /**
     * Locale.US so the three-letter month names parse in English whatever the device locale.
     */
    public static final DateTimeFormatter INTERNAL_DATE = DateTimeFormatter.ofPattern("d-MMM-yyyy HH:mm:ss Z", Locale.US);
    public final String host;
    public final int port;
    public final SecurityMode security;
    public Socket socket;
    public ImapWire wire;
    /**
     * Upper-cased capability names from the CAPABILITY answer after login; empty until then.
     */
    public final Set capabilities = new HashSet();

    public ImapConnection(String host, int port, SecurityMode security) {
        this.host = host;
        this.port = port;
        this.security = security;
    }

    public final void configureTls(SSLSocket socket) throws IOException {
        // The same 30-second read timeout the plain socket and connect use.
        socket.setSoTimeout(30000);
        SSLParameters parameters = socket.getSSLParameters();
        // HTTPS endpoint identification makes the handshake check the certificate against host;
        // the SNI entry names the same host.
        parameters.setEndpointIdentificationAlgorithm("HTTPS");
        parameters.setServerNames(Collections.singletonList(new SNIHostName(this.host)));
        socket.setSSLParameters(parameters);
        // Only TLS 1.2 and 1.3 are taken from what the socket supports; if it supports neither,
        // none is enabled.
        ArrayList enabled = new ArrayList();
        for (String protocol : socket.getSupportedProtocols()) {
            if (protocol.equals("TLSv1.3") || protocol.equals("TLSv1.2")) enabled.add(protocol);
        }
        socket.setEnabledProtocols((String[]) enabled.toArray(new String[0]));
    }

    /** Connects (implicit TLS, or plain text upgraded with STARTTLS) and logs in with a token or password. */
    public final void login(ImapCredentials credentials) throws IOException {
        try {
            if (this.security == SecurityMode.ImplicitTls) {
                SSLSocket ssl = (SSLSocket) SSLSocketFactory.getDefault().createSocket();
                this.socket = ssl;
                ssl.connect(new InetSocketAddress(this.host, this.port), 30000);
                // TLS settings go on before startHandshake, so verification and protocol limits
                // hold for the first handshake.
                configureTls(ssl);
                ssl.startHandshake();
                this.wire = new ImapWire(ssl.getInputStream(), ssl.getOutputStream());
                this.wire.checkGreeting();
            } else {
                Socket plain = new Socket();
                this.socket = plain;
                plain.connect(new InetSocketAddress(this.host, this.port), 30000);
                plain.setSoTimeout(30000);
                this.wire = new ImapWire(plain.getInputStream(), plain.getOutputStream());
                this.wire.checkGreeting();
                // Credentials are sent only after this upgrade, never over the plain connection.
                command("STARTTLS");
                // Wraps the already connected plain socket; autoClose true means closing the TLS
                // socket also closes the plain one.
                SSLSocket ssl = (SSLSocket) ((SSLSocketFactory) SSLSocketFactory.getDefault()).createSocket(plain, this.host, this.port, true);
                this.socket = ssl;
                configureTls(ssl);
                ssl.startHandshake();
                // A new wire over the TLS streams; the greeting was already read on the plain wire
                // and is not expected again.
                this.wire = new ImapWire(ssl.getInputStream(), ssl.getOutputStream());
            }
            // An access token wins over a password; with neither, login throws before any
            // credentials go out.
            if (credentials.accessToken.length() > 0) {
                command("AUTHENTICATE XOAUTH2 " + MailProtocolHelpers.xoauth2Token(credentials.username, credentials.accessToken));
            } else if (credentials.password.length() > 0) {
                command("LOGIN " + MailAddresses.quote(credentials.username) + " " + MailAddresses.quote(credentials.password));
            } else {
                throw new IllegalArgumentException("A password or access token is required");
            }
            for (Object o : command("CAPABILITY").untagged) {
                String line = ((ImapResponse) o).line;
                if (line.toUpperCase(Locale.ROOT).startsWith("* CAPABILITY ")) {
                    // The text after "* CAPABILITY " (13 characters), e.g. "IMAP4rev1 MOVE
                    // UIDPLUS", becomes the set IMAP4REV1, MOVE, UIDPLUS.
                    Collections.addAll(this.capabilities, line.substring(13).toUpperCase(Locale.ROOT).split(" "));
                }
            }
        } catch (IOException | RuntimeException e) {
            // Any failure closes the half-open socket and clears both fields before the error
            // propagates, leaving the object unconnected.
            if (this.socket != null) this.socket.close();
            this.socket = null;
            this.wire = null;
            throw e;
        }
    }

    /**
     * Needs a successful login first; before that wire is null.
     */
    public final ImapCommandResult command(String command) {
        return this.wire.sendCommand(command, StandardCharsets.UTF_8);
    }

    /** Every folder of the account, with its \Noselect and special-use attributes. */
    public final ArrayList listFolders() {
        ArrayList folders = new ArrayList();
        for (Object o : command("LIST \"\" \"*\"").untagged) {
            ImapResponse response = (ImapResponse) o;
            Matcher matcher = LIST_LINE.matcher(response.line);
            if (!matcher.matches()) continue;
            String flags = matcher.group(1).toLowerCase(Locale.ROOT);
            String delimiterText = matcher.group(2);
            // The delimiter is the first character of the unquoted string; NIL means the namespace
            // has no hierarchy.
            Character delimiter = delimiterText.equalsIgnoreCase("NIL") ? null : Character.valueOf(unquote(delimiterText).charAt(0));
            String nameText = matcher.group(3).trim();
            Matcher literal = LITERAL.matcher(nameText);
            // A name sent as a literal is read from the response's last literal.
            String name = literal.lookingAt() && !response.literals.isEmpty()
                    ? new String((byte[]) response.literals.get(response.literals.size() - 1), StandardCharsets.UTF_8)
                    : unquote(nameText);
            name = decodeFolderName(name);
            boolean inbox = name.equalsIgnoreCase("INBOX");
            // Without SPECIAL-USE attributes the usual folder names stand for the roles.
            String leaf = (delimiter == null ? name : name.substring(name.lastIndexOf(delimiter.charValue()) + 1)).toLowerCase(Locale.ROOT);
            // The leaf is the part after the last delimiter: "INBOX/Sent Items" with '/' gives
            // "sent items", so it counts as a sent folder.
            folders.add(new ImapFolder(name, delimiter, flags.contains("\\noselect") || flags.contains("\\nonexistent"), inbox,
                    flags.contains("\\sent") || leaf.equals("sent") || leaf.equals("sent items") || leaf.equals("sent messages"),
                    flags.contains("\\trash") || leaf.equals("trash") || leaf.equals("deleted items"), flags.contains("\\drafts") || leaf.equals("drafts"),
                    flags.contains("\\junk") || leaf.equals("junk") || leaf.equals("spam"), flags.contains("\\archive") || flags.contains("\\all") || leaf.equals("archive")));
        }
        return folders;
    }

    public final void selectFolder(String path) {
        command("SELECT " + MailAddresses.quote(encodeFolderName(path)));
    }

    /** UIDs matching an IMAP search expression, such as "ALL" or "OR FROM \"a\" SUBJECT \"a\"". */
    public final ArrayList searchUids(String criteria) {
        // Non-ASCII criteria need CHARSET UTF-8 so the server reads their quoted strings as UTF-8.
        String prefix = HeaderEncoder.isAscii(criteria) ? "UID SEARCH " : "UID SEARCH CHARSET UTF-8 ";
        ArrayList uids = new ArrayList();
        for (Object o : command(prefix + criteria).untagged) {
            String line = ((ImapResponse) o).line;
            if (!line.toUpperCase(Locale.ROOT).startsWith("* SEARCH")) continue;
            // substring(8) drops "* SEARCH"; only tokens starting with a digit are kept, so "*
            // SEARCH 4 7 9" gives 4, 7, 9 and a bare "* SEARCH" gives none.
            for (String token : line.substring(8).trim().split("\\s+")) {
                if (!token.isEmpty() && Character.isDigit(token.charAt(0))) uids.add(Long.valueOf(token));
            }
        }
        return uids;
    }

    /** Flags, size, date, attachment hint and the list headers of the messages in a UID set ("4,7,9" or "1:*"). */
    public final ArrayList fetchFlags(String uidSet) {
        ArrayList summaries = new ArrayList();
        ImapCommandResult result = command("UID FETCH " + uidSet + " (UID FLAGS INTERNALDATE RFC822.SIZE BODYSTRUCTURE BODY.PEEK[HEADER.FIELDS (FROM SUBJECT DATE MESSAGE-ID IN-REPLY-TO REFERENCES)])");
        for (Object o : result.untagged) {
            ImapResponse response = (ImapResponse) o;
            String line = response.line;
            Matcher fetch = Pattern.compile("^\\* (\\d+) FETCH", Pattern.CASE_INSENSITIVE).matcher(line);
            Matcher uid = Pattern.compile("\\bUID (\\d+)", Pattern.CASE_INSENSITIVE).matcher(line);
            // Only answers with the header items are summaries, not a flag change the server announces.
            if (!fetch.find() || !uid.find() || !line.toUpperCase(Locale.ROOT).contains("BODY[HEADER")) continue;
            Matcher flagsMatcher = Pattern.compile("\\bFLAGS \\(([^)]*)\\)", Pattern.CASE_INSENSITIVE).matcher(line);
            String flags = flagsMatcher.find() ? flagsMatcher.group(1).toLowerCase(Locale.ROOT) : "";
            Matcher size = Pattern.compile("\\bRFC822\\.SIZE (\\d+)", Pattern.CASE_INSENSITIVE).matcher(line);
            Matcher date = Pattern.compile("\\bINTERNALDATE \"([^\"]+)\"", Pattern.CASE_INSENSITIVE).matcher(line);
            Instant received = null;
            if (date.find()) {
                try {
                    // INTERNALDATE is preferred; an unparsable one leaves received null so the
                    // Date header is tried next.
                    received = ZonedDateTime.parse(date.group(1).trim(), INTERNAL_DATE).toInstant();
                } catch (RuntimeException ignored) {
                }
            }
            Map headers = MimeFormats.headers(new String(literalAfter(response, "BODY[HEADER"), StandardCharsets.UTF_8));
            if (received == null && headers.get("date") != null) {
                try {
                    // A trailing comment such as " (UTC)" is cut before RFC 1123 parsing; if both
                    // dates fail, received stays null.
                    received = ZonedDateTime.parse(((String) headers.get("date")).replaceAll("\\s*\\(.*\\)$", ""), DateTimeFormatter.RFC_1123_DATE_TIME).toInstant();
                } catch (RuntimeException ignored) {
                }
            }
            // Arguments: UID, sequence number, decoded sender and subject, date, size (0 when
            // absent), seen/answered/flagged, an attachment hint from a quoted "ATTACHMENT" in the
            // line, then the threading headers ("" when absent).
            summaries.add(new ImapSummary(Long.parseLong(uid.group(1)), Long.parseLong(fetch.group(1)), HeaderEncoder.decode(header(headers, "from")),
                    HeaderEncoder.decode(header(headers, "subject")), received, size.find() ? Long.parseLong(size.group(1)) : 0L,
                    flags.contains("\\seen"), flags.contains("\\answered"), flags.contains("\\flagged"),
                    line.toUpperCase(Locale.ROOT).contains("\"ATTACHMENT\""), header(headers, "message-id"), header(headers, "in-reply-to"), header(headers, "references")));
        }
        return summaries;
    }

    /** The whole message of one UID, without setting \Seen; null when the server no longer has it. */
    public final byte[] fetchMessage(long uid) {
        for (Object o : command("UID FETCH " + uid + " (UID BODY.PEEK[])").untagged) {
            ImapResponse response = (ImapResponse) o;
            // BODY.PEEK[] is answered under the item name BODY[], so that is what the line is
            // checked for.
            if (response.line.toUpperCase(Locale.ROOT).contains("BODY[]")) return literalAfter(response, "BODY[]");
        }
        return null;
    }

    public final void storeFlag(long uid, String flag, boolean value) {
        // The .SILENT forms ask the server not to echo the resulting flags back.
        command("UID STORE " + uid + (value ? " +FLAGS.SILENT (" : " -FLAGS.SILENT (") + flag + ")");
    }

    /** Moves one message of the selected folder; without MOVE it copies, marks deleted and expunges. */
    public final void move(long uid, String destinationPath) {
        String destination = MailAddresses.quote(encodeFolderName(destinationPath));
        if (this.capabilities.contains("MOVE")) {
            command("UID MOVE " + uid + " " + destination);
            return;
        }
        command("UID COPY " + uid + " " + destination);
        // Without MOVE, the copy followed by the \Deleted flag and expunge makes up the move.
        delete(uid);
    }

    public final void delete(long uid) {
        storeFlag(uid, "\\Deleted", true);
        // With UIDPLUS only this UID is expunged; plain EXPUNGE removes every message in the
        // folder marked \Deleted, not only this one.
        command(this.capabilities.contains("UIDPLUS") ? "UID EXPUNGE " + uid : "EXPUNGE");
    }

    /** Stores a message in a folder; the literal is sent after the server's '+' continuation. */
    public final void append(String path, String flags, byte[] message) throws IOException {
        ImapWire wire = this.wire;
        // The tag is built here from the wire's counter, which is then advanced, because APPEND
        // must pause for '+' between the command line and the literal; counter 7 gives "A0007".
        String tag = "A" + String.format(Locale.ROOT, "%04d", wire.tagCounter);
        wire.tagCounter++;
        // The {n} literal counts the message's bytes, not characters.
        wire.writeLine(tag + " APPEND " + MailAddresses.quote(encodeFolderName(path)) + " (" + flags + ") {" + message.length + "}\r\n");
        String line = wire.readResponse().line;
        if (!line.startsWith("+")) throw new MailServerException(MailProtocolHelpers.errorText(line));
        wire.output.write(message);
        wire.writeLine("\r\n");
        // Untagged lines are skipped until a line starting with the tag and a space, compared
        // without case.
        do {
            line = wire.readResponse().line;
        } while (!line.regionMatches(true, 0, tag + " ", 0, tag.length() + 1));
        MailProtocolHelpers.requireOk(tag, line);
    }

    /** Waits in IDLE on the selected folder; true when the server reported a change. */
    public final boolean idle(int timeoutMillis) throws IOException {
        // The idle timeout holds only during the wait; finally restores 30 seconds even if idle
        // throws.
        this.socket.setSoTimeout(timeoutMillis);
        try {
            return this.wire.idle();
        } finally {
            this.socket.setSoTimeout(30000);
        }
    }

    @Override
    public final void close() throws IOException {
        try {
            // Any LOGOUT error is swallowed so the socket is still closed.
            if (this.wire != null) command("LOGOUT");
        } catch (Throwable ignored) {
        }
        Socket socket = this.socket;
        if (socket != null) socket.close();
        this.socket = null;
        this.wire = null;
    }

    private static String header(Map headers, String name) {
        String value = (String) headers.get(name);
        return value == null ? "" : value;
    }

    /** The literal whose marker follows the first occurrence of item in the response line. */
    private static byte[] literalAfter(ImapResponse response, String item) {
        // item is upper case and is searched in the upper-cased line; when absent an empty array
        // is returned.
        int at = response.line.toUpperCase(Locale.ROOT).indexOf(item);
        if (at < 0) return new byte[0];
        Matcher matcher = LITERAL.matcher(response.line);
        int index = 0;
        // Counts the literal markers before item; the first marker after it picks the literal at
        // that index, so with a header literal then a body literal, BODY[] maps to literal 1.
        while (matcher.find()) {
            if (matcher.start() > at) {
                return index < response.literals.size() ? (byte[]) response.literals.get(index) : new byte[0];
            }
            index++;
        }
        return new byte[0];
    }

    private static String unquote(String text) {
        if (text.length() >= 2 && text.startsWith("\"") && text.endsWith("\"")) {
            // Strips the quotes and backslash escapes, so a quoted a\"b becomes a"b.
            return text.substring(1, text.length() - 1).replaceAll("\\\\(.)", "$1");
        }
        return text;
    }

    /** IMAP modified UTF-7 (RFC 3501 5.1.3) to text. */
    public static final String decodeFolderName(String name) {
        StringBuilder sb = new StringBuilder();
        int i = 0;
        while (i < name.length()) {
            char c = name.charAt(i);
            // An '&' with no later '-' is copied as it stands.
            int end = name.indexOf('-', i);
            if (c != '&' || end < 0) {
                sb.append(c);
                i++;
                continue;
            }
            // "&-" stands for a literal '&'.
            if (end == i + 1) {
                sb.append('&');
            } else {
                // Modified base64 writes ',' for '/' and drops padding; both are restored before
                // the bytes are read as UTF-16BE.
                byte[] bytes = Base64.getDecoder().decode(padBase64(name.substring(i + 1, end).replace(',', '/')));
                sb.append(new String(bytes, StandardCharsets.UTF_16BE));
            }
            i = end + 1;
        }
        return sb.toString();
    }

    /** Text to IMAP modified UTF-7. */
    public static final String encodeFolderName(String name) {
        StringBuilder sb = new StringBuilder();
        int i = 0;
        while (i < name.length()) {
            char c = name.charAt(i);
            // Printable ASCII passes through, except '&', which becomes "&-", so "a&b" is sent as
            // "a&-b".
            if (c >= 0x20 && c <= 0x7e) {
                sb.append(c == '&' ? "&-" : String.valueOf(c));
                i++;
                continue;
            }
            // A whole run of characters outside printable ASCII is encoded together as UTF-16BE in
            // one &...- section, keeping surrogate pairs in one piece.
            int end = i;
            while (end < name.length() && (name.charAt(end) < 0x20 || name.charAt(end) > 0x7e)) end++;
            String encoded = Base64.getEncoder().withoutPadding().encodeToString(name.substring(i, end).getBytes(StandardCharsets.UTF_16BE));
            sb.append('&').append(encoded.replace('/', ',')).append('-');
            i = end;
        }
        return sb.toString();
    }

    private static String padBase64(String text) {
        // Pads with '=' to a multiple of four, so 6 characters become 8.
        StringBuilder sb = new StringBuilder(text);
        while (sb.length() % 4 != 0) sb.append('=');
        return sb.toString();
    }
}
