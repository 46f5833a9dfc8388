// Stand-in for androidx.compose.foundation.gestures.AnchoredDraggableState's pieces: anchors, the drag scope and the restartable drag; no frames run, so a drag lands at once.
package unnamed

/** DraggableAnchors: value -> position. */
class DraggableAnchors(private val positions: Map<Any?, Float>) {
    fun positionOf(value: Any?): Float = positions[value] ?: Float.NaN
}

/** AnchoredDragScope: dragTo(position, velocity). */
class AnchoredDragScope(private val state: DraggableAnchorState) {
    fun dragTo(newOffset: Float, lastKnownVelocity: Float = 0f) {
        state.offset = newOffset
    }
}

/** The anchored drag block: suspend AnchoredDragScope.(anchors, target) -> Unit. */
fun interface AnchoredDragBlock {
    suspend fun drag(scope: AnchoredDragScope, anchors: DraggableAnchors, target: Any?)
}

/** A float read from state. */
class FloatCell(@JvmField var value: Float) {
    fun readFloat(): Float = value
}

/** AnchoredDraggableState (the values the anchored drag reads and writes). */
class DraggableAnchorState(private var anchorMap: DraggableAnchors, initialValue: Any?) {
    @JvmField
    val pendingTarget = AnimatedStateBox()

    @JvmField
    val currentTarget = AnimatedStateBox().also { it.value = initialValue }

    @JvmField
    val settledTarget = AnimatedStateBox().also { it.value = initialValue }

    @JvmField
    val lastVelocity = FloatCell(0f)

    @JvmField
    val dragScope = AnchoredDragScope(this)

    var offset: Float = Float.NaN

    fun anchors(): DraggableAnchors = anchorMap
}

/** The restartable inputs of anchoredDrag: (anchors, target) now (kind 2 = the pending target). */
class AnchorTargetSupplier(private val state: DraggableAnchorState, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = Pair(state.anchors(), state.pendingTarget.value ?: state.currentTarget.value)
}

/** AnchoredDraggableKt.restartable(inputs, block): runs the block with the current inputs. */
object DragRestarts {
    @JvmStatic
    suspend fun restartable(inputs: () -> Any?, block: suspend (Any?) -> Any?) {
        block(inputs())
    }
}
