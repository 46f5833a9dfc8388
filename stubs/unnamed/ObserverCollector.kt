// Stand-in for the FlowCollector ObserverCoroutine kind 1 collects the host's values with: each value cancels the handler run of the one before and starts the host's handler for it (what ObserverCoroutine kind 0 runs).
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class ObserverCollector(
    private val ref: Ref.ObjectRef<Any?>,
    private val scope: CoroutineScope,
    private val host: ObserverHost,
    private val target: ObserverTarget,
    private val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        (ref.element as Job?)?.cancel()
        ref.element = scope.launch { host.handler(target, value) }
    }
}
