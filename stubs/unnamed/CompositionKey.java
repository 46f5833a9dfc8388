// Compose stand-in: androidx.compose.runtime.ProvidableCompositionLocal as ComposeMessageContent names it.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class CompositionKey extends CompositionLocal {
    public CompositionKey(Function0 factory) {
        super(factory);
    }
}
