// Stand-in for kotlin.jvm.functions.Function3 under its obfuscated name (d = invoke).
package unnamed;

import kotlin.jvm.functions.Function3;

public interface mk0 extends Function3 {
    Object d(Object first, Object second, Object third);

    @Override
    default Object invoke(Object first, Object second, Object third) {
        return d(first, second, third);
    }
}
