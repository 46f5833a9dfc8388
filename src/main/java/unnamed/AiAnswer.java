package unnamed;

import java.util.List;

/**
 * The model's answer to a question about cached mail (first) and the excerpts it was given to
 * cite (second): the pair the ask task's caller reads.
 */
public final class AiAnswer extends ConfigSource {
    public AiAnswer(String reply, List sources) {
        super(reply, sources);
    }
}
