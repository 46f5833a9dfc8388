package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlin.coroutines.Continuation

/** Pull-to-refresh without an account: there is nothing to fetch, so the indicator is cleared. */
class RefreshTask(
    private val viewModel: CarrierAccountViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.stateFlow.update { (it as MailUiState).copy(refreshing = false) }
    }
}
