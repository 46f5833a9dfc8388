// Compose stand-in: the launched block { animatable.animateElevation(to = interaction) } of a FAB's elevation.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// Launched as the (scope, continuation) function a coroutine builder calls.
class InteractionBlock(private val target: TargetState, private val interaction: Any?, completion: Continuation<*>?, kind: Int) :
    (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        (suspend { target.animateElevation(interaction) }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}
