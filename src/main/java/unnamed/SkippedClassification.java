package unnamed;

/**
 * A scan that was not sent to the model because the user marked the message safe: no verdict.
 */
public final class SkippedClassification extends Classification {
    public static final SkippedClassification INSTANCE = new SkippedClassification();

    private SkippedClassification() {
        super(null);
    }
}
