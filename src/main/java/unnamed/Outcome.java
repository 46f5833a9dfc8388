/*
 * Carries the outcome of a finished future: a failure cause and a cancelled flag. When
 * BaseFuture.captureCauses is set, NONE and CANCELLED stay null, so users must build their own
 * instances.
 */
package unnamed;

public final class Outcome {
    public static Outcome NONE;
    public static Outcome CANCELLED;

    public final Throwable error;
    public final boolean cancelled;

    static {
        // Shared instances are only kept when causes are not captured.
        if (BaseFuture.captureCauses) {
            NONE = null;
            CANCELLED = null;
        } else {
            NONE = new Outcome(null, false);
            CANCELLED = new Outcome(null, true);
        }
    }

    public Outcome(Throwable error, boolean cancelled) {
        this.error = error;
        this.cancelled = cancelled;
    }
}
