/*
 * Runs a fling for a scroll handle and returns the velocity left over, and offers settle as a
 * separate entry that animates from an offset and a velocity. performFling calls flingVelocity;
 * flingVelocity calls animateFling, which runs a FlingBlock on the stored motion context and then
 * passes 0 to the callback; flingVelocity then reads the outcome. Each suspending method uses a
 * frame of its own type, whose label records whether its inner call already returned. equals
 * compares the spec by value and the node by identity.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class FlingAnimation : FlingHandler {

    val exp: ScopeNode
    val flat: SettleSpec
    val motionContext: kotlin.coroutines.CoroutineContext

    constructor(node: ScopeNode, spec: SettleSpec) {
        exp = node
        flat = spec
        // Motion always runs on the default dispatcher, whatever context the caller uses.
        motionContext = DispatcherSet.defaultDispatcher
    }

    override fun performFling(eu: ScrollHandle, f: Float, r: SuspendBlock): Any? {
        return flingVelocity(eu, f, Callbacks.noOp, r)
    }

    fun animateFling(eu: ScrollHandle, f: Float, p: (Float) -> Unit, r: SuspendFrame): Any? {
        val frame: PerformFlingFrame
        // A frame of this type with the sign bit set in its label is resumed at that label after
        // the bit is cleared; any other continuation gets a fresh frame.
        if (r is PerformFlingFrame && (r.label and Int.MIN_VALUE) != 0) {
            frame = r
            frame.label -= Int.MIN_VALUE
        } else {
            frame = PerformFlingFrame(this, r)
        }
        var result = frame.result
        val label = frame.label
        val callback: (Float) -> Unit
        if (label != 0) {
            if (label != 1) {
                error("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            callback = frame.callback
            Results.throwOnFailure(result)
        } else {
            Results.throwOnFailure(result)
            val block = FlingBlock(this, f, p, eu, null)
            // The callback is saved in the frame before withContext so that the resume path can
            // still call it.
            frame.callback = p
            frame.label = 1
            result = CoroutineCalls.withContext(motionContext, block, frame)
            if (result == COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
            callback = p
        }
        val outcome = result as AnimationOutcome
        // The callback is called with 0 only after the block has produced its outcome, on both the
        // direct and the resumed path.
        callback.invoke(0.0f)
        return outcome
    }

    // Returns the velocity left over after the fling, or 0 when nothing remains.
    fun flingVelocity(eu: ScrollHandle, f: Float, mo: (Float) -> Unit, r: SuspendFrame): Any? {
        val frame: FlingFrame
        if (r is FlingFrame && (r.label and Int.MIN_VALUE) != 0) {
            frame = r
            frame.label -= Int.MIN_VALUE
        } else {
            frame = FlingFrame(this, r)
        }
        var result = frame.result
        val label = frame.label
        if (label != 0) {
            if (label != 1) {
                error("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            Results.throwOnFailure(result)
        } else {
            Results.throwOnFailure(result)
            frame.label = 1
            result = animateFling(eu, f, mo, frame)
            if (result == COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        val outcome = result as AnimationOutcome
        // A remaining amount of 0 returns 0; otherwise the state's current value is returned, e.g.
        // remaining 12 with current value 340 returns 340.
        val floatValue = outcome.remaining.toFloat()
        val state = outcome.state
        val velocity = if (floatValue != 0.0f) (state.currentValue() as Number).toFloat() else 0.0f
        return velocity
    }

    // Uses a plain settle when decay alone would carry past the offset, else the spec.
    fun settle(eu: ScrollHandle, f1: Float, f2: Float, gz: (Any?) -> Unit, r: SuspendFrame): Any? {
        val frame: SettleFrame
        if (r is SettleFrame && (r.label and Int.MIN_VALUE) != 0) {
            frame = r
            frame.label -= Int.MIN_VALUE
        } else {
            frame = SettleFrame(this, r)
        }
        var result = frame.result
        val label = frame.label
        if (label != 0) {
            if (label != 1) {
                error("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            Results.throwOnFailure(result)
        } else {
            Results.throwOnFailure(result)
            // A zero offset or a zero velocity returns a state built from the two numbers without
            // animating.
            if (Math.abs(f1) == 0.0f || Math.abs(f2) == 0.0f) {
                return AnimStates.create(f1, f2, 28)
            }
            frame.label = 1
            // Compares how far the standard decay from 0 at velocity f2 travels with the offset
            // f1: a decay reaching 500 against an offset of 300 picks PlainSettle, while one
            // reaching 200 picks SpecSettle with the stored spec.
            result = (if (Math.abs(Helpers.decayTarget(DecaySpecs.standard, 0.0f, f2)) >= Math.abs(f1)) PlainSettle(8) else SpecSettle(20, flat))
                .animate(eu, f1, f2, gz, frame)
            if (result == COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        return (result as AnimationOutcome).state
    }

    override fun equals(other: Any?): Boolean {
        return if (other is FlingAnimation) {
            other.flat == this.flat && other.exp === this.exp
        }
        else false
    }

    override fun hashCode(): Int {
        // The standard decay spec is the same for every instance, so it shifts the hash without
        // separating instances that equals treats as equal.
        return (DecaySpecs.standard.hashCode() + (flat.hashCode() * 31)) * 31 + exp.hashCode()
    }
}
