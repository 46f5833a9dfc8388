package unnamed;

import java.util.concurrent.atomic.AtomicLong;

/** Hands out selection request ids; only the newest request for the selected key is current. */
public final class RequestTracker {
    public final AtomicLong counter;

    public RequestTracker(int capacity) {
        this.counter = new AtomicLong();
    }

    public final boolean isCurrent(SelectionRequest request, MessageKey selectedKey) {
        return request.id == counter.get() && request.key.equals(selectedKey);
    }
}
