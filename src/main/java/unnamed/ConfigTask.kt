package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Saves the intelligence connector settings: stores them, then makes them the view model's settings.
class ConfigTask(
    private val viewModel: CarrierAccountViewModel,
    private val config: AiConfig,
    completion: Any?,
    private val index: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        try {
            withContext(Dispatchers.IO) { viewModel.settingsStore.save(config) }
            viewModel.aiConfig = config
            // Mask 95 keeps the five fields and the testing flag; saving ends and the status shows.
            viewModel.updateConnection { state -> AiState.copy(state as AiState, false, null, null, null, null, false, false, "Intelligence settings saved", null, 95) }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            viewModel.updateConnection(ErrorStateUpdater(e, 2))
        }
        return Unit
    }
}
