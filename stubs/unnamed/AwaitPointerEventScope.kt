// Stand-in for androidx.compose.ui.input.pointer.AwaitPointerEventScope (also the owner of AwaitPointerEventContinuation's frame): no pointer events reach the Compose stand-in, so awaiting one waits until cancelled.
package unnamed

import kotlinx.coroutines.awaitCancellation

interface AwaitPointerEventScope {
    val owner: AwaitPointerEventScope
        get() = this

    val boundsSize: Long
        get() = 0L

    fun extendedTouchPadding(): Long = 0L

    suspend fun awaitPointerEvent(pass: Any?): Event = awaitCancellation()

    suspend fun awaitPointers(pass: Any?): Event = awaitPointerEvent(pass)

    // A pointer event: the changes of every pointer, and its type (2 is a release in the
    // pointer-event type numbering the callers test).
    class Event(val changes: List<PointerInfo>, val type: Int)
}
