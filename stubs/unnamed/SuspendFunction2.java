// Stand-in for kotlin.jvm.functions.Function3 under its renamed name SuspendFunction2.
package unnamed;

import kotlin.jvm.functions.Function3;

public interface SuspendFunction2 extends Function3 {
}
