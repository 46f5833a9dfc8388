// Stand-in for compose pointer input (PointerEventPass, PointerInputChange, PointerEvent, AwaitPointerEventScope): no pointer events reach the stand-in, so waiting for one lasts until cancelled.
package unnamed


/** androidx.compose.ui.input.pointer.PointerEventPass */
enum class PointerPass { Initial, Main, Final }

typealias PointerEventPass = PointerPass

/** androidx.compose.ui.input.pointer.PointerInputChange (the unknown layer's PointerInfo). */
typealias PointerChange = PointerInfo

/** androidx.compose.ui.input.pointer.PointerEvent (AwaitPointerEventScope.Event). */
typealias PointerEventData = AwaitPointerEventScope.Event

/** The node a pointer scope belongs to (its size). */
class PointerHost(@JvmField val bounds: Long)

/** androidx.compose.ui.input.pointer.AwaitPointerEventScope (with its node's size). */
open class PointerScope(@JvmField val host: PointerHost) : AwaitPointerEventScope {
    override val boundsSize: Long
        get() = host.bounds

    fun touchMargin(): Long = extendedTouchPadding()

    suspend fun awaitEvent(pass: PointerPass = PointerPass.Main): PointerEventData = awaitPointerEvent(pass)

    suspend fun awaitFirstPress(): PointerChange {
        while (true) {
            val event = awaitEvent(PointerPass.Main)
            val down = event.changes.firstOrNull { it.pressed && !it.previousPressed && !it.isConsumed() }
            if (down != null) return down
        }
    }

    suspend fun awaitAllPointersUp(pass: PointerPass) {
        while (true) {
            if (awaitEvent(pass).changes.none { it.pressed }) return
        }
    }
}

/** PointerEventKt.changedToUp */
fun isLifted(change: PointerChange): Boolean = !change.isConsumed() && change.previousPressed && !change.pressed

/** PointerEventKt.isOutOfBounds(change, size, extendedTouchPadding) */
fun isOutside(change: PointerChange, size: Long, padding: Long): Boolean {
    val x = Float.fromBits((change.position shr 32).toInt())
    val y = Float.fromBits(change.position.toInt())
    val padX = Float.fromBits((padding shr 32).toInt())
    val padY = Float.fromBits(padding.toInt())
    val width = (size shr 32).toInt()
    val height = size.toInt()
    return x < -padX || x > width + padX || y < -padY || y > height + padY
}

/** DragGestureDetectorKt.isPointerUp(event, id) */
fun isPointerUp(event: PointerEventData, id: Long): Boolean = event.changes.firstOrNull { it.id == id }?.pressed != true

/** The press ended with the pointer lifted. */
class PressReleased(@JvmField val change: PointerChange)

/** The press ended with the pointer leaving. */
object PressExited

/** The press ended by consumption or moving out of bounds. */
object PressCancelled
