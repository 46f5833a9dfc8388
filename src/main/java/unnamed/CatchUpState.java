package unnamed;

import java.util.Collections;
import java.util.List;

/** The catch-up scan: the messages that need a reply, whether it runs, and its message. */
public final class CatchUpState {
    public final List items;
    public final boolean running;
    public final String message;

    public CatchUpState(List items, boolean running, String message) {
        this.items = items;
        this.running = running;
        this.message = message;
    }

    /** The defaults form: mask bit 1 takes no items, bit 4 no message; a new scan is running. */
    public CatchUpState(int mask, List items, String message) {
        this((mask & 1) != 0 ? Collections.emptyList() : items, true, (mask & 4) != 0 ? null : message);
    }
}
