// Stand-ins for repeatOnLifecycle's pieces (lifecycle-runtime-ktx comes as an AAR only): the body that waits on the main thread until the lifecycle is destroyed (RepeatLambda), and the observer that runs the block in each span of the given state (RepeatOnLifecycleObserver).
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref

/**
 * The observer launches the block under a mutex at each start event and cancels it at the matching
 * down event; ON_DESTROY resumes the suspended body, whose finally cancels any running job and
 * removes the observer.
 */
class RepeatLambda(
    private val lifecycle: Lifecycle?,
    private val state: Lifecycle.State?,
    private val block: Any?,
    completion: Continuation<*>?,
    private val index: Int,
) : Function2<Any?, Any?, Any?> {
    /** Called as a suspend lambda (scope, continuation) by the coroutine builders. */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? =
        (suspend { body(scope as CoroutineScope) }).startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)

    private suspend fun body(scope: CoroutineScope) {
        withContext(Dispatchers.Main.immediate) {
            val lifecycle = lifecycle!!
            // The library also rejects an INITIALIZED state with IllegalArgumentException; this
            // stub does not check for it.
            if (lifecycle.currentState == Lifecycle.State.DESTROYED) return@withContext
            val launchedJob = Ref.ObjectRef<Job?>()
            var observer: LifecycleEventObserver? = null
            try {
                suspendCancellableCoroutine<Unit> { continuation ->
                    observer = RepeatOnLifecycleObserver(Lifecycle.Event.upTo(state!!), launchedJob, scope, Lifecycle.Event.downFrom(state), continuation, Mutex(), block)
                    lifecycle.addObserver(observer!!)
                }
            } finally {
                launchedJob.element?.cancel()
                observer?.let { lifecycle.removeObserver(it) }
            }
        }
    }
}

class RepeatOnLifecycleObserver(
    private val startWorkEvent: Lifecycle.Event?,
    private val launchedJob: Ref.ObjectRef<Job?>,
    private val scope: CoroutineScope,
    private val cancelWorkEvent: Lifecycle.Event?,
    private val continuation: CancellableContinuation<Unit>,
    private val mutex: Mutex,
    private val block: Any?,
) : LifecycleEventObserver {
    @Suppress("UNCHECKED_CAST")
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == startWorkEvent) {
            launchedJob.element = scope.launch {
                mutex.withLock { coroutineScope { (block as suspend CoroutineScope.() -> Unit)(this) } }
            }
            return
        }
        if (event == cancelWorkEvent) {
            launchedJob.element?.cancel()
            launchedJob.element = null
        }
        if (event == Lifecycle.Event.ON_DESTROY) {
            continuation.resume(Unit)
        }
    }
}
