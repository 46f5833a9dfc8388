// Stand-in for the snapping ApproachAnimation as the decay approach implements it (approachAnimation(scope, offset, velocity, onStep, continuation)).
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;

public interface SnapApproachAnimation {
    Object approachAnimation(ScrollScope scope, Float offset, Float velocity, Function1 onStep, Continuation continuation);
}
