// Stand-in for the Recomposer as SuspendWorker's recompose loop reads it, and a marker SavedStateRegistryHolder implements. The Compose stand-in recomposes on its own and builds no Recomposer, so these members only keep the loop's code whole: no lock holder, failure, runner or composition of its own.
package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

interface ScopedResource {
    val lock: Any
        get() = this

    val failure: Throwable?
        get() = null

    val state: StateFlow<Any?>
        get() = throw UnsupportedOperationException("No Recomposer runs in the Compose stand-in")

    var runner: Job?
        get() = null
        set(value) {}

    val info: Any
        get() = this

    fun deriveState(): Any? = null

    fun knownCompositions(): List<Any?> = emptyList()

    companion object {
        @JvmField
        val runningInfos = MutableStateFlow<Any?>(null)
    }
}
