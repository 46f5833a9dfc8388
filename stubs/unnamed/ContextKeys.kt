// Compose stand-in: androidx.compose.runtime.MonotonicFrameClock.Key (the frame clock's coroutine-context key).
package unnamed

import kotlin.coroutines.CoroutineContext

object ContextKeys {
    @JvmField
    val FRAME_CLOCK: CoroutineContext.Key<CoroutineContext.Element> = object : CoroutineContext.Key<CoroutineContext.Element> {}
}
