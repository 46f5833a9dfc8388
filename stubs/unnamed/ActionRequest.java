// Stand-in for kotlin.jvm.functions.Function0 (click and action callbacks).
package unnamed;

import kotlin.jvm.functions.Function0;

public interface ActionRequest extends Function0 {
    // Implementations define one of invoke, perform or get; the others hand on to it.
    @Override
    default Object invoke() {
        return perform();
    }

    default Object perform() {
        return get();
    }

    default Object get() {
        return invoke();
    }
}
