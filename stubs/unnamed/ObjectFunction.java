// Stand-in for kotlin.jvm.functions.Function1 under its renamed name ObjectFunction.
package unnamed;

import kotlin.jvm.functions.Function1;

public interface ObjectFunction extends Function1 {
}
