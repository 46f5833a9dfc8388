// Compose stand-in: androidx.compose.runtime.ProvidableCompositionLocal.
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Concrete and final here; the runtime's class is abstract.
 */
public final class ProvidableCompositionLocal extends CompositionLocal {
    public ProvidableCompositionLocal(Function0 factory) {
        super(factory);
    }
}
