/*
 * Moves a drag state to the anchorsKey offset unless it is already there. When velocityThreshold
 * is false it snaps straight to the anchor; otherwise it hands off to Animator.animate along with
 * the incoming interaction.
 */
package unnamed

suspend fun AnimateThresholdLambda(
    state: DragState,
    anchorsKey: Float,
    velocityThreshold: Boolean,
    interaction: InteractionEvent
) {
    val currentOffset = state.offset.value.value
    // Both values are wrapped in Dp, so equality is checked on Dp; an offset already at the anchor
    // is left alone.
    if (Dp(currentOffset) != Dp(anchorsKey)) {
        if (!velocityThreshold) {
            state.snapTo(Dp(anchorsKey))
        } else {
            val current = state.offset.value
            // The interaction that led to the current value, if any
            val previous = if (current == Dp(0.0f)) {
                PressEvent(0L)
            } else if (current == Dp(0.0f)) {
                HoverEvent()
            } else if (current == Dp(0.0f)) {
                FocusEvent()
            } else {
                null
            }
            Animator.animate(state, anchorsKey, previous, interaction)
        }
    }
}
