// Compose stand-in: androidx.compose.runtime.snapshots.StateRecord with its snapshot id (copyFrom = assign, withTime = create).
package unnamed;

public abstract class TimedBase extends RecordNode {
    public final long time;

    public TimedBase(long time) {
        this.time = time;
    }

    public abstract void copyFrom(TimedBase record);

    public abstract TimedBase withTime(long time);
}
