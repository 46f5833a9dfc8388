// Stand-in for kotlin.jvm.functions.Function1 under its renamed name UnaryFunction.
package unnamed;

import kotlin.jvm.functions.Function1;

public interface UnaryFunction extends Function1 {
    @Override
    Object invoke(Object value);
}
