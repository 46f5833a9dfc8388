/*
 * Helpers for discovering and checking mail server settings: a table of known domains and their
 * servers, domain normalisation, regex-based tag extraction from markup text, security-type
 * parsing, and live IMAP and SMTP probes. A probe calls connectSocket, reads the greeting with
 * readLine (plus expectSmtpReply for SMTP), and then completes a TLS handshake through
 * upgradeToTls. That handshake happens either straight away for implicit TLS or after a STARTTLS
 * exchange. Every socket operation is bounded by a 5000 ms timeout, and each probe closes its
 * sockets on both success and failure. The shared patterns are built once in the static block.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.SocketFactory;
import javax.net.ssl.SNIHostName;
import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

public abstract class AutoconfigParser {
    /**
     * Nine entries. Each pairs a set of email domains with an IMAP host, an SMTP host, a port
     * number, an AuthType and a note text, which is empty for some entries.
     */
    public static final List providers;
    public static final Regex hostnamePattern;
    public static final Regex entityPattern;

    static {
        providers = CoroutineUtils.listOf(new KnownProvider[]{new KnownProvider(CollectionHelpers.collectionOf(new String[]{"gmail.com", "googlemail.com"}), "imap.gmail.com", "smtp.gmail.com", 465, AuthType.Google, ""), new KnownProvider(CollectionHelpers.collectionOf(new String[]{"outlook.com", "hotmail.com", "live.com", "msn.com", "passport.com", "windowslive.com"}), "outlook.office365.com", "smtp-mail.outlook.com", 587, AuthType.Microsoft, ""), new KnownProvider(CollectionHelpers.collectionOf(new String[]{"yahoo.com", "yahoo.co.uk", "ymail.com", "rocketmail.com"}), "imap.mail.yahoo.com", "smtp.mail.yahoo.com", 465, AuthType.Password, "Yahoo requires an app password."), new KnownProvider(CollectionHelpers.collectionOf(new String[]{"icloud.com", "me.com", "mac.com"}), "imap.mail.me.com", "smtp.mail.me.com", 587, AuthType.Password, "iCloud requires an app-specific password."), new KnownProvider(CollectionFactory.collectionOfOne("aol.com"), "imap.aol.com", "smtp.aol.com", 465, AuthType.Password, "AOL requires an app password."), new KnownProvider(CollectionHelpers.collectionOf(new String[]{"fastmail.com", "fastmail.fm"}), "imap.fastmail.com", "smtp.fastmail.com", 465, AuthType.Password, "Fastmail requires an app password."), new KnownProvider(CollectionHelpers.collectionOf(new String[]{"gmx.com", "gmx.net", "gmx.de"}), "imap.gmx.com", "mail.gmx.com", 465, AuthType.Password, ""), new KnownProvider(CollectionFactory.collectionOfOne("web.de"), "imap.web.de", "smtp.web.de", 587, AuthType.Password, ""), new KnownProvider(CollectionFactory.collectionOfOne("zoho.com"), "imap.zoho.com", "smtp.zoho.com", 465, AuthType.Password, "")});
        // Lower-case letters, digits, dots and hyphens, beginning and ending with a letter or
        // digit; a single character such as "a" also fits.
        hostnamePattern = new Regex("[a-z0-9](?:[a-z0-9.-]*[a-z0-9])?");
        // Matches the five named XML entities; extractTagText passes each match to its handler for
        // replacement.
        entityPattern = new Regex("&(amp|lt|gt|quot|apos);");
    }

    public static final void connectSocket(Socket socket, ServerEndpoint endpoint) throws IOException {
        // The same 5000 ms bound applies to the connect and to every later blocking read on the
        // plain socket.
        socket.connect(new InetSocketAddress(endpoint.host, endpoint.port), 5000);
        socket.setSoTimeout(5000);
    }

    public static final String normalizeDomain(String value) {
        String domain = value.toLowerCase(Locale.ROOT);
        domain = StringUtils.trimEnd(domain, '.');
        int length = domain.length();
        // Total length must be 1 to 253 after trailing dots are stripped. Example:
        // "Mail.Example.COM." becomes "mail.example.com", while a name with a leading hyphen gives
        // null.
        if (1 <= length && length < 254 && hostnamePattern.matches(domain)) {
            List labels = StringUtils.split(domain, new char[]{'.'});
            if (!labels.isEmpty()) {
                Iterator iterator = labels.iterator();
                while (iterator.hasNext()) {
                    String label = (String) iterator.next();
                    int labelLength = label.length();
                    // Each DNS label must be 1 to 63 characters long
                    if (1 > labelLength || labelLength >= 64) {
                        return null;
                    }
                }
            }

            return domain;
        }

        return null;
    }

    /**
     * Returns normally when the server passes every check. ImplicitTls handshakes first and reads
     * the greeting over TLS. Other modes read the greeting in clear, send STARTTLS, and handshake
     * only after the tagged OK reply.
     */
    public static final void probeImap(ServerEndpoint endpoint) throws IOException {
        if (endpoint.security == SecurityMode.ImplicitTls) {
            Socket socket = new Socket();
            connectSocket(socket, endpoint);
            SSLSocket tlsSocket = upgradeToTls(socket, endpoint);

            try {
                if (!StringUtils.startsWith(readLine(tlsSocket), "* OK", true)) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    // On failure, the TLS socket is handed to closeFinally together with the error
                    // before the error propagates. The plain socket goes with it, because
                    // upgradeToTls layers with autoClose set.
                    ComposableLambdas.closeFinally(tlsSocket, e);
                }
            }

            tlsSocket.close();
        } else {
            Socket socket = new Socket();

            try {
                connectSocket(socket, endpoint);
                if (!StringUtils.startsWith(readLine(socket), "* OK", true)) {
                    throw new IllegalArgumentException("Failed requirement.");
                }

                OutputStream output = socket.getOutputStream();
                Charset charset = StandardCharsets.US_ASCII;
                // The tag A0001 is what the next reply line must begin with, followed by OK.
                byte[] bytes = "A0001 STARTTLS\r\n".getBytes(charset);
                output.write(bytes);
                if (!StringUtils.startsWith(readLine(socket), "A0001 OK", true)) {
                    throw new IllegalArgumentException("Failed requirement.");
                }

                // A completed handshake is the proof that TLS works, so the layered socket is
                // closed at once. Because it was layered with autoClose, this also closes the
                // plain socket; closing that socket again below is then a no-op.
                upgradeToTls(socket, endpoint).close();
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    ComposableLambdas.closeFinally(socket, e);
                }
            }

            socket.close();
        }
    }

    /**
     * Same shape as probeImap, with SMTP replies: the greeting must begin with "220". In STARTTLS
     * mode, EHLO must be answered with 250 and STARTTLS with 220 before the handshake.
     */
    public static final void probeSmtp(ServerEndpoint endpoint) throws IOException {
        if (endpoint.security == SecurityMode.ImplicitTls) {
            Socket socket = new Socket();
            connectSocket(socket, endpoint);
            SSLSocket tlsSocket = upgradeToTls(socket, endpoint);

            try {
                if (!StringUtils.startsWith(readLine(tlsSocket), "220", false)) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    ComposableLambdas.closeFinally(tlsSocket, e);
                }
            }

            tlsSocket.close();
        } else {
            Socket socket = new Socket();

            try {
                connectSocket(socket, endpoint);
                if (!StringUtils.startsWith(readLine(socket), "220", false)) {
                    throw new IllegalArgumentException("Failed requirement.");
                }

                OutputStream output = socket.getOutputStream();
                Charset charset = StandardCharsets.US_ASCII;
                byte[] bytes = "EHLO client.example\r\n".getBytes(charset);
                output.write(bytes);
                // Flushing pushes each command out before the blocking wait for its reply.
                output.flush();
                expectSmtpReply(socket, 250);
                OutputStream output2 = socket.getOutputStream();
                byte[] bytes2 = "STARTTLS\r\n".getBytes(charset);
                output2.write(bytes2);
                output2.flush();
                // 220 here is the server's go-ahead to start TLS on the same connection.
                expectSmtpReply(socket, 220);
                upgradeToTls(socket, endpoint).close();
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    ComposableLambdas.closeFinally(socket, e);
                }
            }

            socket.close();
        }
    }

    /**
     * Reads one byte at a time, so every byte after the newline stays in the socket for a TLS
     * layer that may follow. Each byte becomes one char, LF ends the line, and trailing CRs are
     * trimmed. Example: bytes "* OK ready\r\n" give "* OK ready".
     */
    public static final String readLine(Socket socket) throws IOException {
        InputStream input = socket.getInputStream();
        StringBuilder builder = new StringBuilder();
        // A line of up to 16384 characters before the LF is accepted; one more character leaves
        // the loop and reports the "too long" state error.
        while (builder.length() <= 16384) {
            int ch = input.read();
            if (ch < 0) {
                // End of stream before any LF is reported through Errors.illegalArgument.
                Errors.illegalArgument("Mail server closed the probe connection");
                return null;
            }
            if (ch == 10) {
                return StringUtils.trimEnd(builder.toString(), '\r');
            }
            builder.append((char) ch);
        }
        Errors.illegalState("Mail server greeting is too long");
        return null;
    }

    /**
     * Example: the lines "250-mail.example", "250-SIZE" and "250 OK" all carry code 250. The first
     * two continue the reply, and the third, with a space after the code, ends it. A bare "250"
     * also ends it. At most 100 lines are read.
     */
    public static final void expectSmtpReply(Socket socket, int expectedCode) throws IOException {
        for (int attempt = 0; attempt < 100; attempt++) {
            String line = readLine(socket);
            String code = StringUtils.take(line, 3);
            Integer codeInt = StringUtils.toIntOrNull(code, 10);

            // A line whose first three characters are not a number, or are a different code, is
            // reported as a failed requirement.
            if (codeInt == null || codeInt.intValue() != expectedCode) {
                Errors.illegalArgument("Failed requirement.");
                return;
            }

            // A '-' after the code marks a continuation line
            Character end = line.length() > 3 ? line.charAt(3) : null;
            if (end == null || end.charValue() != '-') {
                return;
            }
        }
        Errors.illegalState("SMTP greeting is too long");
    }

    /**
     * Finds the first element named tagName whose opening tag has a type attribute equal to type
     * in single or double quotes. It returns the raw inner text of that element, without the
     * entity decoding or trimming that extractTagText applies. Example: tag "server" and type
     * "imap" on "<server type='imap'>x</server>" give "x"; no match gives null.
     */
    public static final String extractTagWithType(String text, String tagName, String type) {
        Pattern pattern = Pattern.compile(BundleKeys.builderOf("<", tagName, "\\b[^>]*\\btype\\s*=\\s*[\"']", type,
                "[\"'][^>]*>([\\s\\S]*?)</").append(tagName).append("\\s*>").toString(), 66);
        Matcher matcher = pattern.matcher(text);
        PatternMatch match = TextHelpers.find(matcher, 0, text);
        return match != null ? (String) ((GroupValues) match.getGroups()).get(1) : null;
    }

    public static final SecurityMode parseSecurityType(String value) {
        // Upper-casing first lets "ssl/tls", "Ssl" and "starttls" match too. The switch narrows by
        // the string's hash and each case then confirms the exact text, so "SSL/TLS" and "SSL"
        // give ImplicitTls, "STARTTLS" gives StartTls, and anything else gives null.
        String type = value.toUpperCase(Locale.ROOT);

        switch (type.hashCode()) {
            case -1198715336:
                if (!type.equals("SSL/TLS")) {
                    return null;
                }
                break;
            case 82412:
                if (type.equals("SSL")) {
                    break;
                }

                return null;
            case 2099444057:
                if (type.equals("STARTTLS")) {
                    return SecurityMode.StartTls;
                }

                return null;
            default:
                return null;
        }
        return SecurityMode.ImplicitTls;
    }

    public static final SSLSocket upgradeToTls(Socket socket, ServerEndpoint endpoint) throws IOException {
        SocketFactory defaultFactory = SSLSocketFactory.getDefault();
        SSLSocketFactory factory = (SSLSocketFactory) defaultFactory;
        String host = endpoint.host;
        // Layers TLS over the already connected socket; the true argument makes closing the TLS
        // socket close the plain socket as well.
        Socket layeredSocket = factory.createSocket(socket, host, endpoint.port, true);
        SSLSocket tlsSocket = (SSLSocket) layeredSocket;
        tlsSocket.setSoTimeout(5000);
        SSLParameters sslParameters = tlsSocket.getSSLParameters();
        // HTTPS endpoint identification makes the handshake check the server certificate against
        // host.
        sslParameters.setEndpointIdentificationAlgorithm("HTTPS");

        // SNI is only set when the host is a valid SNI name
        Object hostname;
        try {
            // SNIHostName throws for names it cannot carry; storing a Failure then skips SNI
            // instead of aborting the probe.
            hostname = new SNIHostName(host);
        } catch (Throwable e) {
            hostname = new Failure(e);
        }

        if (!(hostname instanceof Failure)) {
            sslParameters.setServerNames(CoroutineUtils.singletonList(new SNIHostName(host)));
        }

        tlsSocket.setSSLParameters(sslParameters);
        String[] supportedProtocols = tlsSocket.getSupportedProtocols();
        ArrayList list = new ArrayList<>();
        // Keeps only TLSv1.3 and TLSv1.2 from the supported list, in the order the socket reports
        // them.
        for (String protocol : supportedProtocols) {
            if (CoroutineUtils.areEqual(protocol, "TLSv1.3") || CoroutineUtils.areEqual(protocol, "TLSv1.2")) {
                list.add(protocol);
            }
        }

        tlsSocket.setEnabledProtocols((String[]) list.toArray(new String[0]));
        // The handshake runs here, so certificate and protocol errors surface from this method
        // rather than from the first read.
        tlsSocket.startHandshake();
        return tlsSocket;
    }

    /**
     * The value, or null when it is blank.
     */
    public static final String nonBlank(String value) {
        return value == null || value.isBlank() ? null : value;
    }

    /**
     * Finds the first element named tagName, decodes entity matches through the handler and trims
     * the result. It returns "" rather than null when the tag is absent, so a missing tag and an
     * empty one look the same to callers.
     */
    public static final String extractTagText(String text, String tagName) {
        Pattern pattern = Pattern.compile("<" + tagName + "\\b[^>]*>([\\s\\S]*?)</" + tagName + "\\s*>", 66);
        Matcher matcher = pattern.matcher(text);
        PatternMatch match = TextHelpers.find(matcher, 0, text);
        String result;
        if (match != null) {
            String content = (String) ((GroupValues) match.getGroups()).get(1);
            if (content != null) {
                MailboxStateHandler handler = new MailboxStateHandler(26);
                String decoded = entityPattern.replace(content, handler);
                if (decoded != null) {
                    result = StringUtils.trim(decoded).toString();
                } else {
                    result = null;
                }
            } else {
                result = null;
            }
        } else {
            result = null;
        }

        return result == null ? "" : result;
    }
}
