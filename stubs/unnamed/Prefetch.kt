// Stand-in for the lazy list's prefetch pieces (LazyLayoutPrefetchState, PrefetchScheduler, AndroidPrefetchScheduler, handles): requests are queued and run on the view's next post.
package unnamed

import android.view.View

/** LazyListMeasureResult as prefetch reads it (the child constraints). */
class MeasureSnapshot(@JvmField val constraints: Long)

/** Constraints (boxed). */
class LongConstraints(@JvmField val value: Long)

/** LazyLayoutPrefetchState.PrefetchHandle */
interface PrefetchToken {
    fun cancel() {}
}

/** The no-op handle returned when nothing is scheduled. */
class NoOpHandle private constructor() : PrefetchToken {
    companion object {
        @JvmField
        val INSTANCE = NoOpHandle()
    }
}

/** The index and measure result a prefetch request is for. */
class PrefetchTarget(@JvmField val index: Int, @JvmField val measureResult: MeasureSnapshot)

/** PrefetchScheduler */
interface PrefetchExecutor {
    fun schedule(request: PrefetchRequest)
}

/** LazyLayoutPrefetchState.HandleAndRequestImpl */
class PrefetchRequest(@JvmField val handle: PrefetchHandle, @JvmField val index: Int, @JvmField val owner: Any?, @JvmField val target: PrefetchTarget) : PrefetchToken {
    @JvmField
    var constraints: LongConstraints? = null

    @JvmField
    var canceled = false

    override fun cancel() {
        canceled = true
    }
}

/** A queued request: priority flag (1 = reverse layout) and the request. */
class QueuedRequest(@JvmField val priority: Int, @JvmField val request: PrefetchRequest)

/** AndroidPrefetchScheduler: runs the queued requests when the view's post runs. */
class FramePrefetcher(@JvmField val view: View) : PrefetchExecutor, Runnable {
    @JvmField
    val queue: MutableList<QueuedRequest> = ArrayList()

    @JvmField
    var scheduled = false

    override fun schedule(request: PrefetchRequest) {
        queue.add(QueuedRequest(0, request))
        if (!scheduled) {
            scheduled = true
            view.post(this)
        }
    }

    override fun run() {
        queue.clear()
        scheduled = false
    }
}

/** The scheduler side of a prefetch state. */
class PrefetchHandle(@JvmField val executor: PrefetchExecutor)

/** LazyLayoutPrefetchState (scheduler and the owner of requests). */
class LazyPrefetchState(@JvmField val scheduler: PrefetchHandle?, @JvmField val owner: Any?)
