package unnamed

import kotlinx.coroutines.CoroutineScope

/** Kind 6: opens the message with this key, loading its folder first when needed. */
class ViewModelTask(
    private val vm: CarrierAccountViewModel,
    @Suppress("unused") private val account: MailAccount,
    private val key: MessageKey,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    @Suppress("unused") private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        vm.pendingMessageKey = key
        vm.openPendingMessage()
    }
}
