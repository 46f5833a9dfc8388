/*
 * Immutable event carrying a timestamp and a handled flag, both fixed at construction.
 */
package unnamed;

public final class TimestampEvent extends EventBase {
    public final long timestamp;
    public final boolean handled;

    public TimestampEvent(long timestamp, boolean handled) {
        this.timestamp = timestamp;
        this.handled = handled;
    }
}
