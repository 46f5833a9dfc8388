/*
 * Wraps the holder and list state in a ScrollScopeAdapter, then passes it, the dispatcher index,
 * 100 and the current layout density to animateScrollToItem.
 */
package unnamed

class ScopedActionRunner(
    private val owner: ListScrollState,
    private val dispatcher: Int,
) : suspend (GraphicsHolder) -> Unit {
    override suspend fun invoke(scope: GraphicsHolder) {
        val child = ScrollScopeAdapter(
            1,
            scope,
            owner,
        )
        val trackedScrollTarget = owner.layoutResult.value.density
        animateScrollToItem(child, dispatcher, 100, trackedScrollTarget)
    }
}
