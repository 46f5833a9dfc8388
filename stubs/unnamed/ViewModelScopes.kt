// Stand-in for androidx.lifecycle.ViewModelKt (viewModelScope): one scope a model, on the main thread, cancelled when the model is cleared.
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlin.coroutines.CoroutineContext

object ViewModelScopes {
    private const val JOB_KEY = "androidx.lifecycle.ViewModelCoroutineScope.JOB_KEY"

    @JvmStatic
    fun scopeOf(model: BaseViewModel): CoroutineScope = synchronized(model) {
        model.getCloseable<CloseableScope>(JOB_KEY)
            ?: CloseableScope(SupervisorJob() + Dispatchers.Main.immediate).also { model.addCloseable(JOB_KEY, it) }
    }

    @JvmStatic
    fun of(model: BaseViewModel): CoroutineScope = scopeOf(model)

    private class CloseableScope(override val coroutineContext: CoroutineContext) : CoroutineScope, AutoCloseable {
        override fun close() = coroutineContext.cancel()
    }
}
