// Compose stand-in: androidx.compose.runtime.SnapshotStateKt.derivedStateOf: a state computed on each read, so its reads count for the reader.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class SnapshotStateKt {
    public static LazyValue derivedStateOf(Function0 calculation) {
        return calculation::invoke;
    }
}
