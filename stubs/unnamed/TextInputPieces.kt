// Stand-in for the legacy text-input pieces a text field's coroutines use (input session holder and view, the IME manager, the session's value flow, bring-into-view, default text size); there is no keyboard in the stand-in.
package unnamed

import android.view.View
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector

/** AndroidLegacyPlatformTextInputServiceAdapter (the current session). */
class SessionHolder {
    @JvmField
    var session: Any? = null
}

/** PlatformTextInputSession: the view; attach starts the input method and suspends until cancelled. */
open class ViewHost(@JvmField val view: View?) {
    fun attach(session: Any?, continuation: Continuation<*>): Any? = COROUTINE_SUSPENDED
}

/** InputMethodManagerImpl(view) */
class PairHolder(@JvmField val view: View?)

/** The legacy text-input adapter reached through a ::localToScreen reference. */
interface InputDelegate

/** The localToScreen lambda over the delegate. */
class DelegateLambda(@JvmField val delegate: InputDelegate?) : (Any?) -> Unit {
    override fun invoke(matrix: Any?) {}
}

/** Whether stylus handwriting is supported (not in the stand-in). */
object FeatureFlags {
    @JvmField
    val enabled = false
}

/** Merged launched blocks: 3 = stylus handwriting trigger collection, 29 = receive the next drag event. */
class LaunchLambda(@JvmField val first: Any?, @JvmField val second: Any?, completion: Any?, @JvmField val kind: Int) :
    Function2<CoroutineScope, Continuation<Any?>, Any?> {
    constructor(events: Any?, completion: Any?, kind: Int) : this(events, null, completion, kind)

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? {
        val block: suspend () -> Any? = {
            if (kind == 29) (first as Channel<*>).receive() else Unit
        }
        @Suppress("UNCHECKED_CAST")
        return (block as (Continuation<Any?>) -> Any?)(continuation)
    }
}

/** LegacyTextFieldState as the text field's coroutines read it (text delegate params). */
class TextFieldSession(@JvmField val params: TextParams)

/** TextDelegate's style, density and font resolver. */
class TextParams(@JvmField val style: Any?, @JvmField val density: Any?, @JvmField val fonts: Any?)

/** CoreTextFieldKt.endInputSession */
object SessionUtils {
    @JvmStatic
    fun release(session: TextFieldSession?) {}
}

/** TextFieldValue as the session flow carries it. */
interface TextState

/** TextInputService */
interface TextInput

/** ImeOptions */
interface InputOptions

/** snapshotFlow { state.value } block. */
class FlowLambda(@JvmField val source: Any?, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = (source as? ResolvedState)?.read()
}

/** The collector restarting input when the field becomes writeable; without a keyboard it only keeps the value. */
class CollectLambda(
    @JvmField val session: TextFieldSession?,
    @JvmField val state: TextState?,
    @JvmField val input: TextInput?,
    @JvmField val options: InputOptions?,
    @JvmField val kind: Int,
) : FlowCollector<Any?> {
    @JvmField
    var last: Any? = null

    override suspend fun emit(value: Any?) {
        last = value
    }
}

/** BringIntoViewRequester: nothing scrolls, so the request completes at once. */
class ViewRequester {
    fun request(rect: CursorRect, continuation: Continuation<*>): Any? = Unit
}

/** OffsetMapping (map = originalToTransformed). */
interface OffsetMapping {
    fun map(offset: Int): Int = offset
}

/** TextRange accessors of the packed value. */
object Ranges {
    @JvmStatic
    fun end(range: Long): Int = range.toInt()
}

/** Density as text measuring reads it. */
interface DensitySpec {
    val density: Float
}

/** TextFieldDelegateKt.computeSizeForDefaultText: width 0, height of one default line (packed IntSize). */
object TextMeasure {
    @JvmStatic
    fun measureDefault(style: StyleSpec?, density: DensitySpec?, fonts: FontResolver?): Long {
        val scale = density?.density ?: 1f
        val height = Math.round(16f * 1.2f * scale)
        return height.toLong() and 0xffffffffL
    }
}

/** androidx.compose.foundation.gestures.ScrollableState */
interface ScrollableState

/** The scroll target a scroll block moves to. */
interface ScrollTarget

/** The animation spec a scroll block uses. */
interface MotionSpec

/** The callback a scroll block reports to. */
interface ScrollCallback

/** The scroll block launched on a scrollable (kind 2). */
class ScrollLambda(
    @JvmField val scope: CoroutineScope?,
    @JvmField val target: ScrollTarget?,
    @JvmField val spec: MotionSpec?,
    @JvmField val callback: ScrollCallback?,
    completion: Any?,
    @JvmField val kind: Int,
) : Function2<Any?, Continuation<Unit>, Any?> {
    override fun invoke(scrollScope: Any?, continuation: Continuation<Unit>): Any? = Unit
}

/** ScrollableState.scroll$default: nothing scrolls in the stand-in, so the block completes at once. */
object ScrollUtils {
    @JvmStatic
    fun scroll(state: ScrollableState?, block: Any?, continuation: Continuation<*>): Any? = Unit
}

/** A drag event: position, time and whether the drag finished. */
class DragEvent(@JvmField val position: Long, @JvmField val time: Long, @JvmField val finished: Boolean) {
    fun merge(next: DragEvent): DragEvent = DragEvent(next.position, next.time, finished || next.finished)
}

/** VelocityTracker1D as a drag feeds it. */
class AxisTracker {
    fun addPoint(value: Float, time: Long) {}
}

/** The drag axis helper of a drag node (vertical). */
class DragAxis {
    fun dispatch(delta: Float) {}

    fun fromOffset(offset: Long): Float = Float.fromBits(offset.toInt())

    fun toOffset(value: Float): Long = (java.lang.Float.floatToRawIntBits(value).toLong() and 0xffffffffL)

    fun toVector(value: Float): Float = value
}

/** A draggable node's drag state: the events channel, the velocity trackers, the axis. */
class DragController {
    @JvmField
    val events = Channel<DragEvent>(Channel.UNLIMITED)

    @JvmField
    val trackers = Pair<Any?, Any?>(AxisTracker(), AxisTracker())

    @JvmField
    val dragState = DragAxis()

    companion object {
        @JvmStatic
        fun pollEvent(events: Channel<DragEvent>): DragEvent? = events.tryReceive().getOrNull()
    }
}

/** DragScope (dragBy(source, offset) -> consumed). */
interface DragScope {
    fun dragBy(source: Int, offset: Long): Long
}
