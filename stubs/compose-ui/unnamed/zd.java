// Stand-in for the snapping ApproachAnimation (approach(scope, offset, velocity, onStep, continuation)).
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;

public interface zd {
    Object a(eu1 scope, Float offset, Float velocity, Function1 onStep, Continuation continuation);
}
