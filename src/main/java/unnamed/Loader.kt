package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow

// The prefetch loop (ProgressCollector) names the view model, its rows, requests and state
// after their roles; these are the same classes, and the role names below map onto their members.
typealias Loader = CarrierAccountViewModel
typealias Entry = MessageItem
typealias Request = SelectionRequest
typealias RequestState = MailUiState

val Loader.dispatcher: CoroutineDispatcher get() = Dispatchers.IO

val Loader.matcher: RequestTracker get() = selectionTracker

@Suppress("UNCHECKED_CAST")
val Loader.state: MutableStateFlow<MailUiState> get() = stateFlow as MutableStateFlow<MailUiState>

fun RequestTracker.matches(request: SelectionRequest, key: MessageKey?): Boolean = isCurrent(request, key)

/** The open message (the prefetch target). */
val MailUiState.key: MessageKey? get() = selectedKey

val MailUiState.target: MessageKey? get() = selectedKey

/** The loaded bodies by message key. */
val MailUiState.results: Map<Any?, Any?> get() = bodies

fun MailUiState.copy(results: Map<Any?, Any?>): MailUiState = copy(bodies = results)
