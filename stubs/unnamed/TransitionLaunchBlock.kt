// Stand-in for a suspend lambda over a transition state, launched UNDISPATCHED by TaskDispatcher case 3; its body is not in the app's code.
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class TransitionLaunchBlock(val state: Any?, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    }
}
