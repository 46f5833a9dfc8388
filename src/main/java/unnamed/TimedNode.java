/*
 * A TimedBase that also carries a mutable long value. copyFrom overwrites only the value from
 * another node and leaves this node's time alone. withTime builds a new node at the given time
 * with the same value and does not change the receiver.
 */
package unnamed;

public final class TimedNode extends TimedBase {
    public long value;

    public TimedNode(long time, long value) {
        super(time);
        this.value = value;
    }

    @Override
    public final void copyFrom(TimedBase timedMixin) {
        // getClass() serves as a null check and throws NullPointerException before the cast. A
        // TimedBase that is not a TimedNode fails the cast with ClassCastException.
        timedMixin.getClass();
        this.value = ((TimedNode) timedMixin).value;
    }

    @Override
    public final TimedBase withTime(long time) {
        return new TimedNode(time, this.value);
    }
}
