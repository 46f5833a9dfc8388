package unnamed;

/**
 * What the AI connector found a message to be. The ordinal picks the confidence a verdict needs
 * (0: at least 0.82, 1: at least 0.65); the name is stored in ai_verdict.kind.
 */
public enum VerdictKind {
    Spam,
    Phishing
}
