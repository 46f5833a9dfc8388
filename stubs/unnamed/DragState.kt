// Stand-in for androidx.compose.animation.core.Animatable: no frames run, so an animation ends at its target at once.
package unnamed

import kotlin.coroutines.Continuation

open class DragState(initialValue: Any?, @JvmField val converter: CallRequest?, @JvmField val visibilityThreshold: Any?, mask: Int) {
    @JvmField
    val state = AnimatedState(initialValue)

    val value: Any?
        get() = state.value

    /** The current value of an elevation animatable, which holds a Dp. */
    val offset: DpValue
        get() = DpValue(state.value as Dp)

    suspend fun animateTo(targetValue: Any?, animationSpec: Any? = null): Any? {
        state.setValue(targetValue)
        return Unit
    }

    suspend fun snapTo(targetValue: Any?) {
        state.setValue(targetValue)
    }

    /** The drag axis component of a packed offset (vertical: y). */
    fun fromOffset(offset: Long): Float = Float.fromBits(offset.toInt())

    /** The signed value along the drag axis. */
    fun axisValue(value: Float): Float = value

    /** animateTo(target) as the Java callers reach it: continuation first. */
    fun drag(continuation: Continuation<*>, targetValue: Any?): Any? {
        state.setValue(targetValue)
        return Unit
    }
}

class DpValue(@JvmField val value: Dp)

/** Animatable<Float> under the name some files use. */
class FloatAnimator(initialValue: Float) : DragState(initialValue, AnimationThreshold.FLOAT, null, 0)
