// Stand-in for foundation's tap detection pieces (PointerInputScope, PressGestureScopeImpl, detectTapGestures' per-gesture block): no pointer events reach the stand-in, so a gesture waits until cancelled.
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation

/** androidx.compose.ui.input.pointer.PointerInputScope under its obfuscated name. */
interface tj1

/** PressGestureScopeImpl over a pointer input scope. */
class gl1(@JvmField val pointerScope: tj1)

/** detectTapGestures' awaitEachGesture block: waits for a first press. */
class y42(
    @JvmField val scope: CoroutineScope,
    @JvmField val pressScope: gl1,
    @JvmField val onDoubleTap: Function1<*, *>?,
    @JvmField val onLongPress: Function1<*, *>?,
    @JvmField val onPress: Function3<*, *, *, *>?,
    @JvmField val onTap: Function1<*, *>?,
    completion: Any?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(pointerScope: Any?) {
        awaitCancellation()
    }
}
