// Stand-in for the launched block that ends an interaction on its source (0 = an active interaction, 1 = the press: PressInteraction.Cancel).
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Completion and kind are ignored here; the emitted end depends only on the interaction's type.
 */
class InteractionReleaseTask(@JvmField val node: InteractionNode, @JvmField val interaction: Interaction?, completion: Continuation<*>?, @JvmField val kind: Int) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val block: suspend () -> Unit = {
            val ended: Interaction? = when (val started = interaction) {
                is PressStart -> PressCancel(started)
                is HoverEnter -> HoverExit(started)
                is FocusGained -> FocusLost(started)
                else -> null
            }
            if (ended != null) node.interactionSource?.interactions?.emit(ended)
        }
        @Suppress("UNCHECKED_CAST")
        return (block as (Continuation<Unit>) -> Any?)(continuation)
    }
}
