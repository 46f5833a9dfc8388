/*
 * Walks a linked run of Event objects from last along next links until it reaches first. It keeps
 * that walk consistent when onEvent reports an event. hasNext holds while last is non-null, and
 * next returns last and then advances it.
 */
package unnamed;

import java.util.Iterator;

public final class NodeIterator implements EventListener, Iterator {
    public Event first;
    public Event last;

    @Override 
    public final void onEvent(Event obj) {
        Event next;
        // Reporting the only remaining event ends the walk. If first is reported, first moves to
        // its previous event; if last is reported, it moves to its next unless that is first. With
        // A→B→C left (last A, first C), reporting C makes first B, so the walk yields A then B.
        if (this.first == obj && obj == this.last) {
            next = null;
            this.last = null;
            this.first = null;
        } else {
            next = this.first;
        }
        if (next == obj) {
            Event previous = next.previous;
            this.first = previous;
            next = previous;
        }
        Event event = this.last;
        if (event == obj) {
            if (event != next && next != null) {
                event = event.next;
            } else {
                event = null;
            }
            this.last = event;
        }
    }

    @Override 
    public final boolean hasNext() {
        return this.last != null;
    }

    @Override 
    public final Object next() {
        Event current = this.last;
        Event event = this.first;
        Event following = null;
        if (current != event && event != null) {
            following = current.next;
        }
        this.last = following;
        return current;
    }
}
