package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Run when the screen goes inactive with a mailbox state. Its body is not in the code; the live
 * inbox updates are ImapIdleService's, so nothing is left to do here.
 */
class MailboxTask(
    @Suppress("UNUSED_PARAMETER") account: MailAccount,
    @Suppress("UNUSED_PARAMETER") state: MailboxState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = Unit
}
