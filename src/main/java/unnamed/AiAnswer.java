package unnamed;

import java.util.List;

/**
 * The model's answer to a question about cached mail, and the excerpts it was given to cite.
 */
public final class AiAnswer {
    public final String reply;
    public final List sources;

    public AiAnswer(String reply, List sources) {
        this.reply = reply;
        this.sources = sources;
    }
}
