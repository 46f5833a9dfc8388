// Compose stand-in: androidx.compose.runtime.ProvidableCompositionLocal under its obfuscated name.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class oa0 extends CompositionLocal {
    public oa0(Function0 factory) {
        super(factory);
    }
}
