package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * Undo of a queued send: removes the outbox row unless SMTP already took the message, and
 * clears the pending send.
 */
class CancelSendTask(
    private val viewModel: CarrierAccountViewModel,
    private val account: MailAccount,
    private val outboxId: Long,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.IO) {
            account.database.writableDatabase.delete("outbox", "id = ? AND smtp_delivered = 0", arrayOf(outboxId.toString()))
        }
        viewModel.stateFlow.update {
            val s = it as MailUiState
            if (s.pendingSendId == outboxId) s.copy(pendingSendId = null) else s
        }
    }
}
