package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.cancellation.CancellationException

/**
 * Syncs the folder over IMAP (every inbox for the unified inbox), then applies the new listing.
 * Only a sync the user asked for reports its error.
 */
class SyncTask(
    private val viewModel: CarrierAccountViewModel,
    private val account: MailAccount,
    private val folderId: String?,
    private val userInitiated: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val outcome = runCatching { withContext(Dispatchers.IO) { account.sync(folderId) } }
        viewModel.stateFlow.update { (it as MailUiState).copy(refreshing = false) }
        outcome.onSuccess { viewModel.applyMessageList(it) }
        val error = outcome.exceptionOrNull() ?: return
        if (error is CancellationException) throw error
        if (userInitiated) viewModel.showError(CarrierUtils.describeError(error))
    }
}
