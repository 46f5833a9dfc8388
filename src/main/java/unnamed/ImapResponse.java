package unnamed;

import java.util.ArrayList;

/** One IMAP response: its line (literal markers kept) and the literal blocks read after them. */
public final class ImapResponse {
    public final String line;
    public final ArrayList literals;

    public ImapResponse(String line, ArrayList literals) {
        this.line = line;
        this.literals = literals;
    }

    @Override
    public final String toString() {
        return "ImapResponse(line=" + this.line + ", literals=" + this.literals.size() + ")";
    }
}
