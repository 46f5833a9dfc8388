package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Applies a bulk action to the checked messages: the first marks them all read (or all unread
 * when none was unread), the others archive or delete them, as the list already shows.
 */
class SelectionMutationTask(
    private val viewModel: CarrierAccountViewModel,
    private val messages: List<*>,
    private val action: MailAction,
    private val account: MailAccount,
    private val anyUnread: Boolean,
    private val pending: Set<*>?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        RowMutationTask.apply(viewModel, pending) {
            for (item in messages) {
                val message = item as MessageItem
                when {
                    action == ToggleCheckedReadAction.INSTANCE -> if (message.isRead != anyUnread) {
                        account.enqueue(message.key, FlagOperation(message.key, "\\Seen", anyUnread))
                        account.store.setFlag(message.key, "is_read", anyUnread)
                    }
                    action == ArchiveCheckedAction.INSTANCE -> account.archive(message.key)
                    else -> account.delete(message.key)
                }
            }
        }
    }
}
