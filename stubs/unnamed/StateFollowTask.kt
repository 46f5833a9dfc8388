// Stand-in for the magnifier's LaunchedEffect block: moves the animatable to the derived target (no frames run, so it lands at once).
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class StateFollowTask(@JvmField val target: LazyValue, @JvmField val animatable: DragState, completion: Continuation<*>?, @JvmField val kind: Int) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val block: suspend () -> Unit = { animatable.animateTo(target.value) }
        @Suppress("UNCHECKED_CAST")
        return (block as (Continuation<Unit>) -> Any?)(continuation)
    }
}
