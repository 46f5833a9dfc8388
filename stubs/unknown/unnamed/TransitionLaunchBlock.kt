// Stand-in for an R8-merged suspend lambda over a transition state, launched UNDISPATCHED by TaskDispatcher case 3; its body is not in the first commit.
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class TransitionLaunchBlock(val state: Any?, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    }
}
