// Compose stand-in: the launched block { animatable.animateElevation(to = interaction) } of a FAB's elevation.
package unnamed

import kotlin.coroutines.Continuation

class InteractionBlock(private val target: TargetState, private val interaction: Any?, completion: Continuation<*>?, kind: Int) :
    suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) {
        target.animateElevation(interaction)
    }
}
