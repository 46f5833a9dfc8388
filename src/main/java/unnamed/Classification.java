package unnamed;

/**
 * The result of scanning a message: the verdict to show, or null when the message looks safe.
 */
public class Classification {
    public final AiVerdict verdict;

    public Classification(AiVerdict verdict) {
        this.verdict = verdict;
    }
}
