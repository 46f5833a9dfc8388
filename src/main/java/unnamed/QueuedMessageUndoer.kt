/*
 * Sends a draft on the view model's default context and shows the result in its MailUiState flow.
 * On success it clears the draft, stores the returned send id and shows an undo hint, then clears
 * the hint ten seconds later. On failure it keeps the draft and attaches a description of the
 * error to it.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import unnamed.CarrierUtils.describeError

class QueuedMessageUndoer(
    private val state: CarrierAccountViewModel,
    private val repository: MailAccount,
    private val queuedMessage: ComposeDraft,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val outcome = runCatching {
            withContext(state.defaultContext) {
                repository.sendMessage(queuedMessage)
            }
        }
        outcome.onSuccess { sendJobId ->
            state.stateFlow.update {
                (it as MailUiState).copy(draft = null, pendingSendId = sendJobId, error = "Message queued \u00b7 Undo")
            }

            // Keep the undo hint visible for ten seconds.
            delay(10000)

            state.stateFlow.update {
                // Checking the id stops this older send from clearing a newer send that was queued
                // during the delay.
                if ((it as MailUiState).pendingSendId == sendJobId) it.copy(pendingSendId = null, error = null) else it
            }
        }
        outcome.exceptionOrNull()?.let { failure ->
            state.stateFlow.update { (it as MailUiState).copy(draft = it.draft?.copy(error = CarrierUtils.describeError(failure))) }
        }
    }
}
