/*
 * Runs one piece of the mail screen's background work, chosen by kind. Each constructor stores its
 * typed arguments as first and second, and invoke casts them back for the matching job. Database
 * and server work runs on Dispatchers.IO, and results reach the view model through
 * applyMessageList, refreshMessages or stateFlow.update. Cancellation is rethrown; any other
 * failure becomes catch-up error state for kind 7, is dropped for kind 4, and goes to showError
 * for every other kind.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.cancellation.CancellationException

/**
 * View-model mail work by kind: 3 watches a non-inbox folder with IDLE, 4 loads image previews,
 * 5 loads a folder listing, 7 runs the catch-up scan, 9 loads the open message's thread.
 */
class MailTask private constructor(
    private val kind: Int,
    private val viewModel: CarrierAccountViewModel,
    private val account: MailAccount,
    private val first: Any?,
    private val second: Any?,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Watch form: the folder id becomes first and the request becomes second. The completion
     * argument is not kept.
     */
    constructor(account: MailAccount, folderId: String?, viewModel: CarrierAccountViewModel, request: LiveMailboxRequest, completion: Continuation<*>?, kind: Int) :
        this(kind, viewModel, account, folderId, request)

    /**
     * Preview form: the body becomes first and the attachment list becomes second.
     */
    constructor(viewModel: CarrierAccountViewModel, body: MessageBody, images: List<*>, account: MailAccount, completion: Continuation<*>?, kind: Int) :
        this(kind, viewModel, account, body, images)

    /**
     * Listing form: only the folder id is stored, and second stays null.
     */
    constructor(viewModel: CarrierAccountViewModel, account: MailAccount, folderId: String?, completion: Continuation<*>?, kind: Int) :
        this(kind, viewModel, account, folderId, null)

    /**
     * Catch-up form: the config becomes first.
     */
    constructor(viewModel: CarrierAccountViewModel, account: MailAccount, config: AiConfig, completion: Continuation<*>?, kind: Int) :
        this(kind, viewModel, account, config, null)

    /**
     * Thread form: the selection request becomes first and the clicked row becomes second.
     */
    constructor(viewModel: CarrierAccountViewModel, request: SelectionRequest, account: MailAccount, row: MessageItem, completion: Continuation<*>?, kind: Int) :
        this(kind, viewModel, account, request, row)

    /**
     * Any kind other than 3, 4, 5 and 7 falls into the else branch and loads a thread.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            when (kind) {
                3 -> watchFolder(scope, first as String, second as LiveMailboxRequest)
                4 -> loadImages(first as MessageBody, second as List<AttachmentInfo>)
                // The listing is loaded on IO. When first is the synthetic catch-up id,
                // catchUpFolder swaps in its messages before the result is applied.
                5 -> viewModel.applyMessageList(withContext(Dispatchers.IO) { account.loadFolder(first as String?) }.let { if (first == "synthetic:catch-up") catchUpFolder(it) else it })
                7 -> catchUp(first as AiConfig)
                else -> loadThread(first as SelectionRequest, second as MessageItem)
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so that a cancelled job ends quietly instead of being
            // reported as an error below.
            throw e
        } catch (e: Exception) {
            // A failed preview load (kind 4) shows no error at all.
            if (kind == 7) {
                // A stopped catch up stays stopped when its request fails afterwards.
                if (scope.isActive) viewModel.stateFlow.update { (it as MailUiState).copy(catchUp = CatchUpState(emptyList<Any?>(), false, CarrierUtils.describeError(e))) }
            } else if (kind != 4) {
                // Every other failure is turned into readable text by describeError.
                viewModel.showError(CarrierUtils.describeError(e))
            }
        }
    }

    /** Syncs the folder whenever IDLE reports a change, and applies the listing while the watch is current. */
    private suspend fun watchFolder(scope: CoroutineScope, folderId: String, request: LiveMailboxRequest) = withContext(Dispatchers.IO) {
        // An unknown folder id ends the watch before any connection is opened.
        val folder = account.folder(folderId) ?: return@withContext
        val config = account.account(folder.accountId.value)
        // One connection serves the first sync and every IDLE round. The finally block closes it
        // on a normal end, on an error and on cancellation.
        val connection = account.openConnection(config)
        try {
            account.syncFolder(connection, config, folder)
            // The first sync runs before any waiting, so the listing is current as soon as the
            // watch starts.
            if (viewModel.isCurrentRequest(request)) viewModel.applyMessageList(account.loadFolder(folderId))
            // These conditions are checked again after every IDLE return. A watch that has been
            // cancelled or replaced therefore stops within one timeout.
            while (scope.isActive && viewModel.isCurrentRequest(request)) {
                // A short IDLE lets a cancelled watch end within a minute.
                if (connection.idle(60000)) {
                    // When idle returns false, nothing is synced and the loop simply checks its
                    // conditions again.
                    account.syncFolder(connection, config, folder)
                    // The listing is loaded before the currency check, so a watch replaced during
                    // the load throws its result away.
                    val listing = account.loadFolder(folderId)
                    if (viewModel.isCurrentRequest(request)) viewModel.applyMessageList(listing)
                }
            }
        } finally {
            connection.close()
        }
    }

    /**
     * Each cached attachment's key and bitmap are added to detailCache. An existing entry with the
     * same key is overwritten.
     */
    private suspend fun loadImages(body: MessageBody, images: List<AttachmentInfo>) {
        @Suppress("UNCHECKED_CAST")
        val thumbnails = withContext(Dispatchers.IO) { ExportContinuation(images, account, body).invoke(this) } as List<CachedAttachment>
        viewModel.stateFlow.update { val s = it as MailUiState; s.copy(detailCache = s.detailCache + thumbnails.associate { t -> t.key to t.bitmap }) }
    }

    private suspend fun catchUp(config: AiConfig) {
        // MailTaskContinuation runs with mode 2 on IO, and a null result is treated as an empty
        // list.
        val items = withContext(Dispatchers.IO) { MailTaskContinuation(account, viewModel, config, null, 2).invokeSuspend(Unit) } as List<*>?
        viewModel.recentItems = items ?: emptyList<Any?>()
        viewModel.stateFlow.update {
            (it as MailUiState).copy(catchUp = CatchUpState(items ?: emptyList<Any?>(), false, null))
        }
    }

    /** The Catch up folder lists the inbox messages that the last catch up found. */
    private fun catchUpFolder(list: FolderList): FolderList {
        // The message keys come from the excerpts of the last catch-up's items.
        val found = viewModel.recentItems.map { (it as NeedsReplyItem).excerpt.key }
        val inbox = account.loadFolder("unified:inbox").messages.filter { (it as MessageItem).key in found }
        // Only the messages change; accounts, folders, labels and folder id come from the loaded
        // listing.
        return FolderList(list.accounts, list.folders, inbox, list.labels, list.folderId)
    }

    /** The open message's thread: rows of the same account and thread id, from every folder. */
    private suspend fun loadThread(request: SelectionRequest, row: MessageItem) {
        val thread = withContext(Dispatchers.IO) {
            // The lookup is capped at 500 rows before the thread-id filter, so the thread can only
            // contain rows from that capped result.
            account.database.findMessages(AccountId(row.key.accountId), null, 500).filter { (it as MessageItem).threadId == row.threadId }
        }
        viewModel.refreshMessages(request, thread)
    }
}
