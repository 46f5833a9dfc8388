package unnamed;

import java.util.ArrayDeque;
import java.util.Collection;

/** Recipients still waiting for an RCPT TO, in order. */
public final class RecipientQueue extends ArrayDeque {
    public RecipientQueue(Collection recipients) {
        super(recipients);
    }

    public final Object first() {
        return getFirst();
    }
}
