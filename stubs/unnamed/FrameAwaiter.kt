// Compose stand-in: BroadcastFrameClock.FrameAwaiter: a waiting frame operation and the continuation its result resumes.
package unnamed

import kotlinx.coroutines.CancellableContinuation

class FrameAwaiter {
    @JvmField
    var continuation: CancellableContinuation<Any?>? = null

    @JvmField
    var onFrame: ((Long) -> Any?)? = null

    fun resume(frameTimeNanos: Long) {
        continuation!!.resumeWith(runCatching { onFrame!!(frameTimeNanos) })
    }
}
