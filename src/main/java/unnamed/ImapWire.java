/*
 * Speaks line-based IMAP over a pair of byte streams. checkGreeting reads the server greeting
 * first. sendCommand and idle then each take a fresh tag from the shared tagCounter, write one
 * CRLF-terminated line and read responses through readResponse until their tagged line arrives.
 * readResponse builds on readLine and pulls in literal blocks announced by a trailing {n} marker.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.SocketTimeoutException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class ImapWire {
    // Matches a literal size marker such as {123} or {123+} at the end of a line
    public static final Regex literalSizePattern = new Regex("\\{(\\d+)\\+?\\}$");
    public final InputStream input;
    public final OutputStream output;
    /**
     * Starts at 1 and rises by one per command or IDLE, so tags on one connection differ until the
     * int wraps.
     */
    public int tagCounter;

    public ImapWire(InputStream input, OutputStream output) {
        this.input = input;
        this.output = output;
        this.tagCounter = 1;
    }

    public final ImapCommandResult sendCommand(String command, Charset charset) {
        try {
            int i = this.tagCounter;
            StringBuilder sb = new StringBuilder("A");
            String num = Integer.toString(i);
            num.getClass();
            // The tag is 'A' plus the counter padded to four digits: 7 gives A0007, and 12345
            // gives A12345.
            sb.append(StringsKt.padStart(num, 4, '0'));
            String tag = sb.toString();
            this.tagCounter++;
            // A CR or LF would end the protocol line early, so such commands go to
            // Errors.illegalArgument and are not written.
            if (!StringsKt.contains(command, '\r', false) && !StringsKt.contains(command, '\n', false)) {
                byte[] bytes = new StringBuilder(tag).append(" ").append(command).append("\r\n").toString().getBytes(charset);
                bytes.getClass();
                OutputStream outputStream = this.output;
                outputStream.write(bytes);
                outputStream.flush();
                ArrayList arrayList = new ArrayList();
                while (true) {
                    ImapResponse readResponse = readResponse();
                    // Untagged lines are collected in order and returned with the final tagged
                    // line; the tag test ignores case.
                    if (StringsKt.startsWith(readResponse.line, tag.concat(" "), true)) {
                        if (StringsKt.startsWith(readResponse.line, tag.concat(" OK"), true)) {
                            return new ImapCommandResult(readResponse.line, arrayList);
                        }
                        // For example, 'A0003 NO bad login' becomes a MailServerException built
                        // from 'NO bad login'.
                        throw new MailServerException(MailProtocolHelpers.errorText(StringsKt.removePrefix(readResponse.line, tag.concat(" "))));
                    }
                    arrayList.add(readResponse);
                }
            } else {
                Errors.illegalArgument("IMAP command contains a line break");
                return null;
            }
        } catch (Throwable thrown) {
            // Checked exceptions such as IOException escape unchanged through rethrowUnchecked.
            throw rethrowUnchecked(thrown);
        }
    }

    public final boolean idle() throws IOException, MailServerException {
        int i = this.tagCounter;
        StringBuilder sb = new StringBuilder("A");
        String num = Integer.toString(i);
        num.getClass();
        sb.append(StringsKt.padStart(num, 4, '0'));
        String tag = sb.toString();
        this.tagCounter++;
        writeLine(tag.concat(" IDLE\r\n"));
        String str = readResponse().line;
        // A tagged reply at once means IDLE ended without waiting, so no change is reported.
        if (StringsKt.startsWith(str, tag.concat(" "), true)) {
            MailProtocolHelpers.requireOk(tag, str);
            return false;
        }
        // Anything but a '+' continuation means IDLE was refused.
        if (!StringsKt.startsWith(str, "+", false)) {
            throw new MailServerException("IMAP server refused live updates");
        }
        boolean z = false;
        while (!z) {
            try {
                str = readResponse().line;
                if (StringsKt.startsWith(str, tag + " ", true)) {
                    MailProtocolHelpers.requireOk(tag, str);
                    return false;
                }
                if (StringsKt.startsWith(str, "* BYE", true)) {
                    throw new MailServerException("IMAP server closed the live update connection");
                }
                // '* 5 EXISTS' or '* VANISHED' sets z and ends the wait, while '* OK still here'
                // keeps waiting.
                Pattern pattern = Pattern.compile("^\\* (?:\\d+ (?:EXISTS|EXPUNGE|RECENT|FETCH)\\b|VANISHED\\b)",
                        Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE);
                z = pattern.matcher(str).find();
            } catch (SocketTimeoutException e) {
                // A read timeout ends the wait without reporting a change
                break;
            }
        }
        // DONE goes out after both a change and a timeout, and reading up to the tagged completion
        // leaves the stream ready for the next command.
        writeLine("DONE\r\n");
        do {
            str = readResponse().line;
        } while (!StringsKt.startsWith(str, tag.concat(" "), true));
        MailProtocolHelpers.requireOk(tag, str);
        return z;
    }

    public final String readLine() throws IOException, MailServerException {
        ArrayList arrayList = new ArrayList(128);
        while (true) {
            int read = this.input.read();
            if (read < 0) {
                throw new EOFException("IMAP connection closed");
            }
            if (read == 10) {
                Byte b = (Byte) CollectionsKt.lastOrNull(arrayList);
                // Only a CR right before the LF is dropped: '* OK\r\n' yields '* OK', and a bare
                // LF yields an empty string.
                if (b != null && b.byteValue() == 13) {
                    arrayList.remove(arrayList.size() - 1);
                }
                byte[] lineBytes = CollectionsKt.toByteArray(arrayList);
                Charset charset = StandardCharsets.ISO_8859_1;
                charset.getClass();
                return new String(lineBytes, charset);
            }
            arrayList.add(Byte.valueOf((byte) read));
            // Lines over 1048576 bytes are refused, so a missing LF cannot grow the buffer without
            // bound.
            if (arrayList.size() > 1048576) {
                throw new MailServerException("IMAP response line is too long");
            }
        }
    }

    public final void checkGreeting() throws IOException, MailServerException {
        // Must run before any command, or sendCommand would collect the greeting as an untagged
        // response.
        String str = readResponse().line;
        if (!StringsKt.startsWith(str, "* OK", true) && !StringsKt.startsWith(str, "* PREAUTH", true)) {
            throw new MailServerException("IMAP server rejected the connection");
        }
    }

    public final ImapResponse readResponse() throws IOException, MailServerException {
        String line = readLine();
        ArrayList arrayList = new ArrayList();
        while (true) {
            Regex regex = literalSizePattern;
            regex.getClass();
            Matcher matcher = regex.pattern.matcher(line);
            matcher.getClass();
            // The pattern ends with $, so only a marker at the very end of the current text
            // counts.
            RegexMatch match = ComposeRegexHelpers.findNext(matcher, 0, line);
            if (match != null) {
                String str = (String) ((List) match.groupValues()).get(1);
                Integer size = str != null ? StringsKt.toIntOrNull(str, 10) : null;
                if (size != null) {
                    int length = size.intValue();
                    if (length < 0 || length > 67108864) {
                        throw new MailServerException("IMAP literal exceeds Mailwren's safety limit");
                    }
                    byte[] bArr = new byte[length];
                    int i = 0;
                    // read may return fewer bytes than asked, so the loop repeats until the buffer
                    // is full.
                    while (i < length) {
                        int count = this.input.read(bArr, i, length - i);
                        if (count < 0) {
                            throw new EOFException("IMAP literal was truncated");
                        }
                        i += count;
                    }
                    arrayList.add(bArr);
                    // Literal bytes stay out of the text: '* 1 FETCH (BODY[] {5}', then 5 bytes,
                    // then ')' give '* 1 FETCH (BODY[] {5})' with one literal.
                    line = line.concat(readLine());
                    continue;
                }
            }
            return new ImapResponse(line, arrayList);
        }
    }

    public final void writeLine(String line) throws IOException {
        Charset charset = StandardCharsets.US_ASCII;
        charset.getClass();
        byte[] bytes = line.getBytes(charset);
        bytes.getClass();
        OutputStream outputStream = this.output;
        outputStream.write(bytes);
        outputStream.flush();
    }

    // Rethrows any exception, including checked ones, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so the unchecked cast throws any
        // Throwable without a throws clause.
        throw (T) thrown;
    }
}
