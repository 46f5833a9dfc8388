/*
 * Pairs a plain send with a receive that takes a continuation.
 */
package unnamed;

public interface SuspendableSink {
    void send(Object value);

    Object receive(ContinuationBase continuation);
}
