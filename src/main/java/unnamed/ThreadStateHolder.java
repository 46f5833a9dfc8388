package unnamed;

/**
 * Mutable holder of a state and a timestamp, both set by callers.
 */
public final class ThreadStateHolder extends fi0 {
    public ThreadState state;
    public long timestamp;
}
