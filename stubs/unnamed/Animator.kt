// Compose stand-in: material3 animateElevation; nothing is drawn, so the elevation goes straight to its target.
package unnamed

object Animator {
    @JvmStatic
    suspend fun animate(state: DragState, target: Float, from: InteractionEvent?, to: InteractionEvent) {
        state.snapTo(Dp(target))
    }
}
