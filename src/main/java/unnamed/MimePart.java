package unnamed;

import java.util.List;

/** One MIME part: its header lines and its already encoded body text. */
public final class MimePart {
    public final List headers;
    public final String body;

    public MimePart(List headers, String body) {
        this.headers = headers;
        this.body = body;
    }
}
