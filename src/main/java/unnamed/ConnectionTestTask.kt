package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Tests the intelligence connector: one short completion through the endpoint client.
class ConnectionTestTask(
    private val viewModel: CarrierAccountViewModel,
    private val config: AiConfig,
    completion: Any?,
    private val index: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        try {
            withContext(Dispatchers.IO) {
                viewModel.endpointStore.requestCompletion(
                    config,
                    listOf(ChatMessage("system", "This is a connection test. Reply with OK."), ChatMessage("user", "Connection test")),
                    16,
                )
            }
            // Mask 63 keeps the five fields and the saving flag; testing ends and the status shows.
            viewModel.updateConnection { state -> AiState.copy(state as AiState, false, null, null, null, null, false, false, "Connection works", null, 63) }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            viewModel.updateConnection(ErrorStateUpdater(e, 0))
        }
        return Unit
    }
}
