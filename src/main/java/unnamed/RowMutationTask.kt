package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.cancellation.CancellationException

/**
 * Applies one message action to the store and the server after the list was already changed:
 * kind 0 for a row's own action, kind 1 for the focused-message group. A failure is shown, the
 * pending keys are no longer hidden and the folder is listed again from the store.
 */
class RowMutationTask(
    private val viewModel: CarrierAccountViewModel,
    private val action: MailAction,
    private val account: MailAccount,
    private val message: MessageItem,
    private val pending: Set<*>?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val mutation = mutationOf(action) ?: return
        // A locked message stays listed (under Locked too), so the row path's pending mark is lifted at once.
        if (mutation is LockAction && pending != null) viewModel.removedKeys = viewModel.removedKeys - pending
        apply(viewModel, pending) { MessageMutationAction(mutation, account, message, null, kind).invokeSuspend(Unit) }
    }

    companion object {
        /** The store/server change a row or focused action stands for; null when it is local only. */
        fun mutationOf(action: MailAction): SelectionValue? = when {
            action is RowAction -> action.mutation
            action is FocusedRowAction -> action.mutation
            action == ToggleFocusedFlagAction.INSTANCE -> FlagMutation.INSTANCE
            action == ToggleFocusedReadAction.INSTANCE -> ReadMutation.INSTANCE
            action == ToggleFocusedLockAction.INSTANCE -> LockMutation.INSTANCE
            action == ArchiveFocusedAction.INSTANCE -> ArchiveMutation.INSTANCE
            action == DeleteFocusedAction.INSTANCE -> DeleteMutation.INSTANCE
            action is SelectionValue -> action
            else -> null
        }

        suspend fun apply(viewModel: CarrierAccountViewModel, pending: Set<*>?, block: () -> Unit) {
            try {
                withContext(Dispatchers.IO) { block() }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                if (pending != null) viewModel.removedKeys = viewModel.removedKeys - pending
                // The listing goes first: a new listing clears the error line.
                val folderId = (viewModel.stateFlow.value as MailUiState).folderId
                viewModel.account?.let { viewModel.applyMessageList(withContext(Dispatchers.IO) { it.loadFolder(folderId) }) }
                viewModel.showError(CarrierUtils.describeError(e))
            }
        }
    }
}
