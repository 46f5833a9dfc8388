package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

/**
 * A start-up load: runs DraftAndVerdictLoader's body off the main thread and puts what it read
 * into the view model: 0 the AI settings, 1 the stored verdicts (the messages' warnings), 2 the mailbox and newest draft.
 */
class StartupTask(
    private val vm: CarrierAccountViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = runCatching {
            withContext(vm.defaultContext as CoroutineContext) { DraftAndVerdictLoader(vm, null, kind).invokeSuspend(Unit) }
        }.getOrElse {
            vm.showError(CarrierUtils.describeError(it))
            return
        }
        @Suppress("UNCHECKED_CAST")
        val state = vm.stateFlow as MutableStateFlow<Any?>
        when (kind) {
            0 -> vm.aiConfig = result as AiConfig
            1 -> state.update { (it as MailUiState).copy(warnings = result as Map<Any?, Any?>) }
            else -> {
                val source = result as ConfigSource
                vm.applyMessageList(source.first as FolderList)
                val d = source.second as Draft? ?: return
                state.update {
                    (it as MailUiState).copy(draft = ComposeDraft(d.draftId, d.from, d.to, d.cc, d.bcc, d.subject, d.body, d.accountId, d.htmlBody, d.attachments as List<AttachmentInfo>, false, null))
                }
            }
        }
    }
}
