// Compose stand-in: androidx.compose.runtime.LazyValueHolder (a CompositionLocal's default, made on first read).
package unnamed;

import kotlin.jvm.functions.Function0;

public final class StateSource implements ResolvedState {
    private final Function0 factory;
    private Object value = Composer.EMPTY;

    public StateSource(Function0 factory) {
        this.factory = factory;
    }

    @Override
    public Object read() {
        if (value == Composer.EMPTY) value = factory.invoke();
        return value;
    }
}
