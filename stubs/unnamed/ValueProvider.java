// Stand-in for kotlin.jvm.functions.Function0 (value getters).
package unnamed;

import kotlin.jvm.functions.Function0;

public interface ValueProvider extends Function0 {
    // Implementations define invoke or get; the other hands on to it.
    @Override
    default Object invoke() {
        return get();
    }

    default Object get() {
        return invoke();
    }

    default Object provide() {
        return invoke();
    }
}
