// Stand-in for the snap-fling pieces (FlingBehavior, SnapLayoutInfoProvider, approach animations, results, frames): nothing is laid out, so a fling settles where it is.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope

/** androidx.compose.foundation.gestures.FlingBehavior */
interface FlingHandler {
    fun performFling(scope: ScrollHandle, initialVelocity: Float, continuation: SuspendBlock): Any?
}

/** SnapLayoutInfoProvider */
interface ScopeNode

/** AnimationSpec<Float> of the snap animation. */
interface SettleSpec

/** The coroutine context a fling runs in (DefaultScrollMotionDurationScale). */
object DispatcherSet {
    @JvmField
    val defaultDispatcher: CoroutineContext = EmptyCoroutineContext
}

/** A no-op progress callback. */
object Callbacks {
    @JvmField
    val noOp: (Any?) -> Unit = {}
}

/** An animation state after settling: its value and velocity (currentValue = the velocity left). */
class SettledState(@JvmField val value: Float, @JvmField val velocity: Float) {
    fun currentValue(): Any = velocity
}

/** AnimationStateKt.AnimationState(value, velocity) */
object AnimStates {
    @JvmStatic
    fun create(value: Float, velocity: Float, mask: Int): SettledState = SettledState(value, velocity)
}

/** The result of an approach/settle: the distance left and the end state. */
class AnimationOutcome(@JvmField val remaining: Float, @JvmField val state: SettledState)

/** The decay spec used to find where a fling would stop. */
object DecaySpecs {
    @JvmField
    val standard: DecayFunction = DecayParams(1f, 0.1f, 0.01f)
}

/** ApproachAnimation: moves to the target; nothing is laid out, so it ends where it starts. */
interface ApproachAnimation {
    fun animate(scope: ScrollHandle, offset: Float, velocity: Float, onStep: Any?, continuation: Any?): Any? =
        AnimationOutcome(0f, SettledState(offset, 0f))
}

/** The target approach animation with the snap spec (index 20). */
class SpecSettle(@JvmField val kind: Int, @JvmField val spec: SettleSpec) : ApproachAnimation

/** SnapFlingBehavior.fling's withContext block. */
class FlingBlock(
    @JvmField val behavior: Any,
    @JvmField val velocity: Float,
    @JvmField val callback: Any?,
    @JvmField val scope: ScrollHandle,
    completion: Any?,
) : Function2<CoroutineScope, Continuation<Any?>, Any?> {
    override fun invoke(coroutineScope: CoroutineScope, continuation: Continuation<Any?>): Any? =
        AnimationOutcome(0f, SettledState(0f, 0f))
}

/** The frame of SnapFlingBehavior.fling (the callback kept across suspension). */
class PerformFlingFrame(@JvmField val owner: Any, completion: Continuation<*>?) : SuspendFrame(completion) {
    @JvmField
    var result: Any? = null

    @JvmField
    var callback: (Float) -> Unit = { it }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.getOrThrow()
        label = label or Int.MIN_VALUE
        return this.result
    }
}

/** The frame of SnapFlingBehavior.performFling. */
class FlingFrame(@JvmField val owner: Any, completion: Continuation<*>?) : SuspendFrame(completion) {
    @JvmField
    var result: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.getOrThrow()
        label = label or Int.MIN_VALUE
        return this.result
    }
}

/** The frame of the approach/settle step. */
class SettleFrame(@JvmField val owner: Any, completion: Continuation<*>?) : SuspendFrame(completion) {
    @JvmField
    var result: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.getOrThrow()
        label = label or Int.MIN_VALUE
        return this.result
    }
}
