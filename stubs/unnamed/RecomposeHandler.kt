// Compose stand-in: the block of Recomposer.recompositionRunner: suspend CoroutineScope.(MonotonicFrameClock) -> Unit.
package unnamed

import kotlinx.coroutines.CoroutineScope

fun interface RecomposeHandler {
    suspend fun invoke(scope: CoroutineScope, clock: ClockSource?)
}
