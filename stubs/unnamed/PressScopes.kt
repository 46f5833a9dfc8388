// Stand-in for foundation's tap detection pieces (PointerInputScope, PressGestureScopeImpl, detectTapGestures' per-gesture block): no pointer events reach the stand-in, so a gesture waits until cancelled.
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation

/** Stand-in for androidx.compose.ui.input.pointer.PointerInputScope. */
interface PointerInputScope

/** PressGestureScopeImpl over a pointer input scope. */
class PressGestureScopeImpl(@JvmField val pointerScope: PointerInputScope)

/** detectTapGestures' awaitEachGesture block: waits for a first press. */
class TapGestureBlock(
    @JvmField val scope: CoroutineScope,
    @JvmField val pressScope: PressGestureScopeImpl,
    @JvmField val onDoubleTap: Function1<*, *>?,
    @JvmField val onLongPress: Function1<*, *>?,
    @JvmField val onPress: Function3<*, *, *, *>?,
    @JvmField val onTap: Function1<*, *>?,
    completion: Any?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(pointerScope: Any?) {
        awaitCancellation()
    }
}

/** androidx.compose.ui.input.pointer.PointerInputScope as the text drag detectors receive it. */
interface SyncScope : PointerInputScope

/** The text-drag detectors' launched blocks (detectDownAndDragGesturesWithObserver, detectPreDragGesturesWithObserver): they wait for pointer events, which never come. */
class SyncBlock(@JvmField val scope: SyncScope, @JvmField val observer: SyncRequest, completion: Any?, @JvmField val kind: Int) :
    Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<Unit>, Any?> {
    override fun invoke(coroutineScope: kotlinx.coroutines.CoroutineScope, continuation: kotlin.coroutines.Continuation<Unit>): Any? {
        val block: suspend () -> Unit = { awaitCancellation() }
        @Suppress("UNCHECKED_CAST")
        return (block as (kotlin.coroutines.Continuation<Unit>) -> Any?)(continuation)
    }
}

/** The drag/pre-drag detection block under the name some callers use. */
class SyncStep(@JvmField val scope: SyncScope, @JvmField val observer: SyncRequest, completion: Any?, @JvmField val kind: Int) :
    Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<Unit>, Any?> {
    override fun invoke(coroutineScope: kotlinx.coroutines.CoroutineScope, continuation: kotlin.coroutines.Continuation<Unit>): Any? {
        val block: suspend () -> Unit = { awaitCancellation() }
        @Suppress("UNCHECKED_CAST")
        return (block as (kotlin.coroutines.Continuation<Unit>) -> Any?)(continuation)
    }
}
