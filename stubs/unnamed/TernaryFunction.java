// Stand-in for kotlin.jvm.functions.Function3 under its renamed name (implemented through render).
package unnamed;

import kotlin.jvm.functions.Function3;

public interface TernaryFunction extends Function3 {
    Object render(Object first, Object second, Object third);

    @Override
    default Object invoke(Object first, Object second, Object third) {
        return render(first, second, third);
    }
}
