// Stand-in for compose velocity and decay pieces (VelocityTracker, Velocity, the float decay spec and its provider): no pointer movement is recorded, so velocities are 0.
package unnamed

/** VelocityTracker1D */
class AxisVelocityTracker {
    fun calculate(maximumVelocity: Float): Float = 0f
}

/** androidx.compose.ui.input.pointer.util.VelocityTracker */
class Velocity2DTracker {
    @JvmField
    val xTracker = AxisVelocityTracker()

    @JvmField
    val yTracker = AxisVelocityTracker()
}

/** androidx.compose.ui.unit.Velocity (packed x/y floats). */
object VelocityValues {
    @JvmStatic
    fun xOf(packed: Long): Float = Float.fromBits((packed shr 32).toInt())

    @JvmStatic
    fun yOf(packed: Long): Float = Float.fromBits(packed.toInt())

    @JvmStatic
    fun format(packed: Long): String = "(" + xOf(packed) + ", " + yOf(packed) + ") px/sec"
}

/** FloatDecayAnimationSpec */
interface DecayFunction {
    fun getTargetValue(initialValue: Float, initialVelocity: Float): Float
}

/** FloatExponentialDecaySpec(frictionMultiplier, absVelocityThreshold) with its friction. */
class DecayParams(@JvmField val frictionMultiplier: Float, @JvmField val absVelocityThreshold: Float, @JvmField val friction: Float) : DecayFunction {
    override fun getTargetValue(initialValue: Float, initialVelocity: Float): Float {
        if (Math.abs(initialVelocity) <= absVelocityThreshold) return initialValue
        return initialValue - initialVelocity / (-4.2f * frictionMultiplier)
    }
}

/** Animations: the per-index float spec of a vectorized spec. */
interface IndexedProvider {
    fun get(index: Int): DecayFunction
}

/** androidx.compose.ui.unit.IntRect (the region of a bounds change). */
class IntRect(@JvmField val left: Int, @JvmField val top: Int, @JvmField val right: Int, @JvmField val bottom: Int)

/** The snapping approach animation to the decayed target (index 8); also a plain constructor argument. */
class PlainSettle(@JvmField val kind: Int) : ApproachAnimation

