/*
 * Sets the value as the pending target and runs the drag block restartably. It then drags to that
 * value's anchor position with the last velocity and records the value as both the current and the
 * settled target.
 */
package unnamed

class AnimateValueCoroutine(
    private val state: DraggableAnchorState,
    private val value: Any?,
    private val block: AnchoredDragBlock,
) : suspend () -> Unit {
    override suspend fun invoke() {
        state.pendingTarget.value = value
        DragRestarts.restartable(
            AnchorTargetSupplier(state, 2),
            CoroutineBlock(block, state, null, 4),
        )
        val position = state.anchors().positionOf(value)
        state.dragScope.dragTo(position, state.lastVelocity.readFloat())
        state.currentTarget.value = value
        state.settledTarget.value = value
    }
}
