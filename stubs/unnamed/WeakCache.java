// Compose stand-in: the runtime's diagnostics helper running an action on each exception suppressed by a failure.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class WeakCache {
    public static void forEachSuppressed(Throwable throwable, Function1 action) {
        for (Throwable suppressed : throwable.getSuppressed()) action.invoke(suppressed);
    }
}
