/*
 * Runs one view-model job chosen by kind: 11 a local search and 12 the body fetch of a selected
 * message, while any other kind does nothing. Each constructor fills only the fields its kind
 * reads and ignores its state and completion arguments. Both jobs do their blocking work on
 * Dispatchers.IO and rethrow cancellation. They then fold the outcome into the MailUiState held by
 * the view model's stateFlow, dropping results that no longer match that state.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.cancellation.CancellationException

/**
 * View-model work by kind: 10 the mailbox intelligence refresh (its body is not in the code, so it
 * does nothing), 11 the local search as you type, 12 the body fetch of the opened message.
 */
class BackgroundTask private constructor(
    private val kind: Int,
    private val viewModel: CarrierAccountViewModel,
    private val account: MailAccount?,
    private val query: String?,
    private val request: SelectionRequest?,
) : suspend (CoroutineScope) -> Unit {

    constructor(viewModel: CarrierAccountViewModel, account: MailAccount, state: MailboxState?, completion: Continuation<*>?, kind: Int) :
        this(kind, viewModel, account, null, null)

    constructor(viewModel: CarrierAccountViewModel, query: String, account: MailAccount, completion: Continuation<*>?, kind: Int) :
        this(kind, viewModel, account, query, null)

    /**
     * The account is read from the view model when the task is built, not when it runs.
     */
    constructor(viewModel: CarrierAccountViewModel, request: SelectionRequest, completion: Continuation<*>?, kind: Int) :
        this(kind, viewModel, viewModel.account, null, request)

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            // A blank query is the cleared search (its state query is ""), so it shows the folder as "" does.
            11 -> search(query!!.ifBlank { "" })
            12 -> loadBody(request!!)
            else -> Unit
        }
    }

    private suspend fun search(query: String) {
        val outcome = runCatching {
            withContext(Dispatchers.IO) { SearchCoroutine(query, account!!, viewModel, null).invokeSuspend(Unit) as List<*> }
        }
        val error = outcome.exceptionOrNull()
        if (error is CancellationException) throw error
        // update may rerun this lambda when the state changes concurrently, so the lambda only
        // builds a new state. For example, results for "inv" that arrive after the query became
        // "invo" leave the state as it is, and results for a blank query set searchResults to
        // false.
        viewModel.stateFlow.update {
            val s = it as MailUiState
            // A result for an older query is dropped.
            if (s.searchQuery != query) s
            else if (error != null) s.copy(searching = false, error = CarrierUtils.describeError(error))
            else s.copy(messages = outcome.getOrThrow(), searchResults = query.isNotBlank(), searching = false)
        }
    }

    private suspend fun loadBody(request: SelectionRequest) {
        val outcome = runCatching { withContext(Dispatchers.IO) { account!!.fetchBody(request.key) } }
        val error = outcome.exceptionOrNull()
        if (error is CancellationException) throw error
        val body = outcome.getOrNull()
        viewModel.stateFlow.update {
            val s = it as MailUiState
            // The loading marker is cleared only while it still names this request's key, so the
            // marker of a newer message survives.
            val loading = if (s.loadingKey == request.key) null else s.loadingKey
            if (body != null) s.copy(bodies = s.bodies + (request.key to body), loadingKey = loading)
            else s.copy(loadingKey = loading, error = if (error != null) CarrierUtils.describeError(error) else s.error)
        }
        // Images and the preview load only for a fetched body whose request is still current for
        // the selected key, read after the update.
        if (body != null && viewModel.selectionTracker.isCurrent(request, (viewModel.stateFlow.value as MailUiState).selectedKey)) {
            viewModel.loadImages(body)
            viewModel.loadPreview(request)
        }
    }
}
