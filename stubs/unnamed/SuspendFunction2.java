// Stand-in for kotlin.jvm.functions.Function2 as a suspend (A) -> R lambda takes it (receiver and continuation).
package unnamed;

import kotlin.jvm.functions.Function2;

public interface SuspendFunction2<P1, P2, R> extends Function2<P1, P2, R> {
}
