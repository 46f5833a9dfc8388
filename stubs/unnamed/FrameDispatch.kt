// Stand-in for androidx.compose.ui.platform.AndroidUiDispatcher's frame side and AndroidUiFrameClock's callbacks: frame callbacks queued on a Choreographer.
package unnamed

import android.view.Choreographer
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

/** AndroidUiDispatcher: the callbacks waiting for the next frame, run by one posted frame callback. */
class UiFrameDispatcher(@JvmField val choreographer: Choreographer) {
    @JvmField
    val lock = Any()

    @JvmField
    var pendingCallbacks: MutableList<Choreographer.FrameCallback> = ArrayList()

    @JvmField
    var frameScheduled = false

    @JvmField
    val frameCallback = Choreographer.FrameCallback { frameTimeNanos ->
        val callbacks = synchronized(lock) {
            val toRun = pendingCallbacks
            pendingCallbacks = ArrayList()
            frameScheduled = false
            toRun
        }
        for (callback in callbacks) callback.doFrame(frameTimeNanos)
    }
}

/** withFrameNanos's callback: resumes the waiting coroutine with onFrame's result. */
class ResumingFrameCallback(
    private val continuation: CancellableContinuation<Any?>,
    private val clock: Any?,
    private val onFrame: (Long) -> Any?,
) : Choreographer.FrameCallback {
    override fun doFrame(frameTimeNanos: Long) {
        (continuation as Continuation<Any?>).resume(runCatching { onFrame(frameTimeNanos) }.getOrElse { throw it })
    }
}

/** invokeOnCancellation of a frame wait: 3 = drop the callback from the dispatcher, 4 = remove it from the choreographer. */
class OnCancelAction(private val kind: Int, private val owner: Any, private val callback: Choreographer.FrameCallback) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        if (kind == 3) {
            val dispatcher = owner as UiFrameDispatcher
            synchronized(dispatcher.lock) { dispatcher.pendingCallbacks.remove(callback) }
        } else {
            Choreographer.getInstance().removeFrameCallback(callback)
        }
    }
}
