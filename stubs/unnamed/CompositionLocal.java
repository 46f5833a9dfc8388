// Compose stand-in: androidx.compose.runtime.ProvidableCompositionLocal (default from a factory, made once; provides).
package unnamed;

import kotlin.jvm.functions.Function0;

public abstract class CompositionLocal {
    private final Function0 factory;
    private Object defaultValue = Composer.EMPTY;

    protected CompositionLocal(Function0 factory) {
        this.factory = factory;
    }

    /** The value read where no provider gives one. */
    public final Object defaultValue() {
        if (defaultValue == Composer.EMPTY) defaultValue = factory == null ? null : factory.invoke();
        return defaultValue;
    }

    public final ProvidedValue provides(Object value) {
        return new ProvidedValue(this, value);
    }
}
