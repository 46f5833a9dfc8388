/*
 * A mutable holder for a ThreadState and a long timestamp, which are null and 0 until assigned.
 */
package unnamed;

public final class ThreadStateHolder extends ViewTreeGestureHelpers {
    public ThreadState state;
    public long timestamp;
}
