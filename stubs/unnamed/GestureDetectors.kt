// Stand-in for foundation gesture detectors (awaitFirstDown, the combined detector): no pointer events reach the stand-in, so they wait until cancelled.
package unnamed

import kotlinx.coroutines.awaitCancellation

object GestureDetectors {
    @JvmStatic
    suspend fun awaitFirstDown(scope: Any?, requireUnconsumed: Boolean, pass: Any?): PointerChange = awaitCancellation()

    @JvmStatic
    suspend fun detectCombinedGestures(
        scope: Any?,
        coroutineScope: Any?,
        key: Any?,
        onAction: (Any?) -> Unit,
        onStart: (Any?) -> Unit,
        onGesture: suspend (Any?, Any?, Any?) -> Unit,
        onEnd: (Any?) -> Unit,
    ): Nothing = awaitCancellation()
}
