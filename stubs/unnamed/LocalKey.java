// Compose stand-in: androidx.compose.runtime.ProvidableCompositionLocal (staticCompositionLocalOf).
package unnamed;

import kotlin.jvm.functions.Function0;

public final class LocalKey extends CompositionLocal {
    public LocalKey(Function0 factory) {
        super(factory);
    }
}
