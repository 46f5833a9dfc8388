package unnamed;

import java.util.List;

/** One SMTP reply: its code and every line as received ("250-a", "250 b"). */
public final class SmtpReply {
    public final int code;
    public final List lines;

    public SmtpReply(int code, List lines) {
        this.code = code;
        this.lines = lines;
    }

    /** The text of all lines without their code prefixes, joined with a space. */
    public final String message() {
        StringBuilder sb = new StringBuilder();
        for (Object o : this.lines) {
            String line = (String) o;
            String text = line.length() > 4 ? line.substring(4).trim() : "";
            if (text.isEmpty()) continue;
            if (sb.length() > 0) sb.append(' ');
            sb.append(text);
        }
        return sb.toString();
    }

    @Override
    public final String toString() {
        return "SmtpReply(code=" + this.code + ", lines=" + this.lines + ")";
    }
}
