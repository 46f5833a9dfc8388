// Compose stand-in: androidx.compose.runtime.ProvidableCompositionLocal (staticCompositionLocalOf-style; withValue = provides).
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ThemeKeyType extends CompositionLocal {
    public ThemeKeyType(int kind, Function0 factory) {
        super(factory);
    }

    public ProvidedValue withValue(Object value) {
        return provides(value);
    }
}
