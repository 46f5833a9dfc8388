package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.cancellation.CancellationException

/** Fetches the bodies of the open thread's other messages while that selection stays current. */
class PrefetchTask(
    private val messages: List<*>,
    private val viewModel: CarrierAccountViewModel,
    private val request: SelectionRequest,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val account = viewModel.account ?: return
        for (item in messages) {
            if (!viewModel.selectionTracker.isCurrent(request, (viewModel.stateFlow.value as MailUiState).selectedKey)) return
            val key = (item as MessageItem).key
            val body = try {
                withContext(Dispatchers.IO) { account.fetchBody(key) }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // A message that cannot be fetched now is fetched when it is opened.
                null
            } ?: continue
            viewModel.stateFlow.update { val s = it as MailUiState; s.copy(bodies = s.bodies + (key to body)) }
        }
    }
}
