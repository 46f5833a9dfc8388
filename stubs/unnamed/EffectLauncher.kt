// Stand-in for the indication node's launched block: follows the interaction source and keeps the node's pressed/hovered/focused flags.
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class EffectLauncher(@JvmField val node: DragEffectNode, completion: Continuation<*>?, @JvmField val kind: Int) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val block: suspend () -> Unit = { follow() }
        @Suppress("UNCHECKED_CAST")
        return (block as (Continuation<Unit>) -> Any?)(continuation)
    }

    private suspend fun follow() {
        var presses = 0
        var hovers = 0
        var focuses = 0
        node.interactionSource.interactions.collect { interaction ->
            when (interaction) {
                is PressStart -> presses++
                is PressRelease, is PressCancel -> presses--
                is HoverEnter -> hovers++
                is HoverExit -> hovers--
                is FocusGained -> focuses++
                is FocusLost -> focuses--
            }
            node.isPressed = presses > 0
            node.isHovered = hovers > 0
            node.isFocused = focuses > 0
        }
    }
}
