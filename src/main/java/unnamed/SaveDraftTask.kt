/*
 * Saves the draft on the IO dispatcher and turns any ordinary failure into an error in the UI
 * state instead of throwing.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.cancellation.CancellationException

/** Saves the draft on request; a failure is written into the draft's error line. */
class SaveDraftTask(
    private val viewModel: CarrierAccountViewModel,
    private val account: MailAccount,
    private val draft: ComposeDraft,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            withContext(Dispatchers.IO) { account.saveDraft(CarrierUtils.toModel(draft)) }
        } catch (e: CancellationException) {
            // Rethrown so that cancellation still stops the coroutine instead of being written as
            // a draft error.
            throw e
        } catch (e: Exception) {
            // If the draft was closed in the meantime, the null draft stays null and no error is
            // shown.
            viewModel.stateFlow.update { val s = it as MailUiState; s.copy(draft = s.draft?.copy(error = CarrierUtils.describeError(e))) }
        }
    }
}
