package unnamed;

import java.time.Instant;
import kotlin.jvm.functions.Function1;

/** The search predicate (kind 19) that keeps messages received from start to end. */
public final class DateFilter implements Function1 {
    public final int kind;
    public final Instant start;
    public final Instant end;

    public DateFilter(int kind, Instant start, Instant end) {
        this.kind = kind;
        this.start = start;
        this.end = end;
    }

    @Override
    public final Object invoke(Object message) {
        Instant at = ((MessageItem) message).receivedAt;
        return !at.isBefore(start) && !at.isAfter(end);
    }
}
