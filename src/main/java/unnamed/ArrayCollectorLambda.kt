/*
 * Emits the first element that differs from Defaults.defaultElement, or that default when the
 * array is empty or holds only defaults.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

suspend fun ArrayCollectorLambda(collector: FlowCollector<Any?>, values: Array<out CoroutineElement?>) {
    val value = values.firstOrNull { it != Defaults.defaultElement }
    collector.emit(value ?: Defaults.defaultElement)
}
