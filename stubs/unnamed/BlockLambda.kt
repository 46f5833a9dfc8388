// Compose stand-in: suspend blocks run in a coroutineScope: 19 collects a flow into a produced state, 28 runs the Recomposer's block with its clock.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

class BlockLambda private constructor(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
    private val target: Any?,
) : suspend (CoroutineScope) -> Unit {

    constructor(flow: Any?, context: Any?, producer: Any?, completion: Continuation<*>?, kind: Int) : this(kind, flow, context, producer)

    constructor(handler: RecomposeHandler?, clock: ClockSource?, completion: Continuation<*>?, kind: Int) : this(kind, handler, clock, null)

    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 28) {
            (first as RecomposeHandler).invoke(scope, second as ClockSource?)
            return
        }
        @Suppress("UNCHECKED_CAST")
        val flow = first as Flow<Any?>
        val state = target as MutableValue
        val context = second as CoroutineContext? ?: EmptyCoroutineContext
        if (context == EmptyCoroutineContext) {
            flow.collect { state.setValue(it) }
        } else {
            withContext(context) { flow.collect { state.setValue(it) } }
        }
    }
}
