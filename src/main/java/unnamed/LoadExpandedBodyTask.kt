/*
 * Fetches the body of a message expanded in a thread on the IO dispatcher and adds it under its
 * key to the state's bodies map. It returns at once without an account or when the body is already
 * cached, and a failed fetch goes to showError.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.cancellation.CancellationException

/** Loads the body of a message expanded in the thread (ToggleAction). */
class LoadExpandedBodyTask(
    private val viewModel: CarrierAccountViewModel,
    private val key: MessageKey,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val account = viewModel.account ?: return
        if ((viewModel.stateFlow.value as MailUiState).bodies.containsKey(key)) return
        try {
            val body = withContext(Dispatchers.IO) { account.fetchBody(key) }
            viewModel.stateFlow.update { val s = it as MailUiState; s.copy(bodies = s.bodies + (key to body)) }
        } catch (e: CancellationException) {
            // Rethrown before the general catch so that cancellation is not shown as an error.
            throw e
        } catch (e: Exception) {
            viewModel.showError(CarrierUtils.describeError(e))
        }
    }
}
