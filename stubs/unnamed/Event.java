// Stand-in for androidx.arch.core.internal.SafeIterableMap.Entry: a linked map entry.
package unnamed;

public class Event {
    public Event next;
    public Event previous;
}
