/*
 * A context element that suspends a caller until a frame arrives, with three variants that cast
 * two untyped fields differently per branch. Each waiting path registers a cancellation action
 * tied to what it registered. The latch variant puts a gate in front of a parent element: callers
 * queue until the latch opens, then the parent clock serves the frame.
 */
package unnamed

import android.view.Choreographer
import java.util.ArrayList
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.suspendCancellableCoroutine

/*
 * Frame clock context element. Kind 0 waits on a choreographer frame,
 * kind 1 on a frame tick source, kind 2 waits for its latch to open and
 * then defers to the parent clock.
 */
class FrameClockElement private constructor(
    private val kind: Int,
    private val frameSource: Any,
    private val frameState: Any,
) : CoroutineContext.Element {

    constructor(parent: FrameClockElement) : this(2, parent, FrameLatch())

    constructor(choreographer: Choreographer, dispatcher: UiFrameDispatcher) : this(0, choreographer, dispatcher)

    constructor(ticker: FrameTickSource) : this(1, ticker, FrameCallbackRegistry())

    /**
     * All variants share one key, so a context holds at most one frame clock at a time.
     */
    override val key: CoroutineContext.Key<*> get() = ContextKeys.FRAME_CLOCK

    suspend fun withFrame(operation: (Long) -> Any?): Any? = when (kind) {
        0 -> {
            val dispatcher = frameState as UiFrameDispatcher
            suspendCancellableCoroutine<Any?> { continuation ->
                val callback = ResumingFrameCallback(continuation, this, operation)
                // When the dispatcher drives this same choreographer, callbacks are batched into
                // its pending list, and one posted frame callback serves the whole batch.
                if (dispatcher.choreographer == frameSource as Choreographer) {
                    synchronized(dispatcher.lock) {
                        dispatcher.pendingCallbacks.add(callback)
                        if (!dispatcher.frameScheduled) {
                            dispatcher.frameScheduled = true
                            dispatcher.choreographer.postFrameCallback(dispatcher.frameCallback)
                        }
                    }
                    // The cancel action gets the dispatcher because the callback sits in the
                    // dispatcher's list rather than with the choreographer.
                    continuation.invokeOnCancellation(OnCancelAction(3, dispatcher, callback))
                } else {
                    (frameSource as Choreographer).postFrameCallback(callback)
                    continuation.invokeOnCancellation(OnCancelAction(4, this, callback))
                }
            }
        }
        1 -> suspendCancellableCoroutine<Any?> { continuation ->
            val registry = frameState as FrameCallbackRegistry
            val awaiter = FrameAwaiter()
            awaiter.continuation = continuation
            awaiter.onFrame = operation
            val registration = registry.register(awaiter, frameSource as FrameTickSource)
            continuation.invokeOnCancellation(RegistrationCancelAction(0, registration))
        }
        else -> {
            val latch = frameState as FrameLatch
            val isOpen = synchronized(latch.lock) { latch.isOpen }
            // When the latch is already open, the gate is skipped and the call goes straight to
            // the parent.
            if (!isOpen) {
                suspendCancellableCoroutine<Unit> { awaiter ->
                    synchronized(latch.lock) {
                        (latch.awaiters as ArrayList<Any?>).add(awaiter)
                    }
                    awaiter.invokeOnCancellation(LatchCancelAction(13, latch, awaiter))
                }
            }
            (frameSource as FrameClockElement).withFrame(operation)
        }
    }
}
