/*
 * Forwards every argument unchanged to GestureDetectors.detectCombinedGestures, which decides when
 * each callback runs.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

suspend fun CombinedGestureLambda(
    pointerInputScope: AwaitPointerEventScope,
    thrashHold: CoroutineScope,
    key: Provider,
    action: (Any?) -> Unit,
    onStart: (Any?) -> Unit,
    onGesture: suspend (Any?, Any?, Any?) -> Unit,
    onEnd: (Any?) -> Unit
) {
    GestureDetectors.detectCombinedGestures(pointerInputScope, thrashHold, key, action, onStart, onGesture, onEnd)
}
