// Stand-in for kotlin.ResultKt.throwOnFailure, RangesKt.coerceIn and a check() failure under a renamed (merged) name.
package unnamed;

import kotlin.ranges.RangesKt;

public final class Preconditions {
    private Preconditions() {
    }

    public static void throwOnFailure(Object result) {
        Results.throwOnFailure(result);
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static int l(int value, int minimum, int maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }
}
