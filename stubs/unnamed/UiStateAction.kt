// Stand-in for the block a gesture node launches with a packed velocity when a drag stops (1 = stopped, 2 = started); without scrolling content it completes at once.
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class UiStateAction(@JvmField val state: UiState, @JvmField val velocity: Long, completion: Continuation<*>?, @JvmField val kind: Int) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? = Unit
}
