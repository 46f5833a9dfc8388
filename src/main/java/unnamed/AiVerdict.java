package unnamed;

/**
 * The AI connector's verdict on one message: its kind, the model's confidence and its reason.
 */
public final class AiVerdict {
    public final MessageKey key;
    public final VerdictKind kind;
    public final double confidence;
    public final String reason;

    public AiVerdict(MessageKey key, VerdictKind kind, double confidence, String reason) {
        this.key = key;
        this.kind = kind;
        this.confidence = confidence;
        this.reason = reason;
    }
}
