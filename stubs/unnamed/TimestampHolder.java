// Stand-in for a value wrapper holding a timestamp, stored in a MutableState.
package unnamed;

public final class TimestampHolder {
    public final long timestamp;

    public TimestampHolder(long timestamp) {
        this.timestamp = timestamp;
    }
}
