/*
 * Scrolls the host controller's list state to the given item index, running the scroll at default
 * mutation priority.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class TaskDispatchCoroutine(
    private val host: ListScrollHost,
    private val index: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val listState = host.controller.listState
        listState.scroll(MutationPriority.Default, ScrollToItemBlock(listState, index, null))
    }
}
