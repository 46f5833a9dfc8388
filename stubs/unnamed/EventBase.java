// Stand-in for the base class of TimestampEvent (library type not determined).
package unnamed;

public abstract class EventBase {
}
