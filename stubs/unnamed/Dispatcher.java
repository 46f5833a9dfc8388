// Stand-in for kotlin.jvm.functions.Function1 under its renamed name Dispatcher.
package unnamed;

import kotlin.jvm.functions.Function1;

public interface Dispatcher extends Function1 {
}
