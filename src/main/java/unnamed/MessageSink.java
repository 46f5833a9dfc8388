/*
 * Destination for log text and log entry batches, with a readiness check.
 */
package unnamed;

public interface MessageSink {
    void log(String message);

    void write(LogEntry... entries);

    boolean isReady();
}
