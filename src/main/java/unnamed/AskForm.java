package unnamed;

import java.util.List;

/** The "ask about your mail" panel: question, answer, cited sources, busy flag and message. */
public final class AskForm {
    public final String text;
    public final String answer;
    public final List sources;
    public final boolean busy;
    public final String message;

    public AskForm(String text, String answer, List sources, boolean busy, String message) {
        this.text = text;
        this.answer = answer;
        this.sources = sources;
        this.busy = busy;
        this.message = message;
    }

    /** A set mask bit keeps the panel's own value (bits 0 to 4 in field order). */
    public static AskForm copy(AskForm s, String text, String answer, List sources, boolean busy, String message, int mask) {
        return new AskForm((mask & 1) != 0 ? s.text : text, (mask & 2) != 0 ? s.answer : answer, (mask & 4) != 0 ? s.sources : sources,
                (mask & 8) != 0 ? s.busy : busy, (mask & 16) != 0 ? s.message : message);
    }
}
