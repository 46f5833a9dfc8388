package unnamed

suspend fun ArrayCollectorLambda(collector: ValueCollector, values: Array<out CoroutineElement?>) {
    // The first non-default element wins; empty or all-default input emits the default.
    val value = values.firstOrNull { it != Defaults.defaultElement }
    collector.emit(value ?: Defaults.defaultElement)
}
