// Stand-in for a suspend lambda class with two bodies, neither in the app's code: the per-account report task (kind 1) and a gesture handler launch at a press position.
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class LaunchBlock private constructor(
    val kind: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: Any?, account: Any?, accountId: Long, completion: Continuation<*>?, kind: Int) :
        this(kind, viewModel, account, accountId, null)

    constructor(node: Any?, position: Long, handler: Any?, callback: Any?, completion: Continuation<*>?) :
        this(0, node, position, handler, callback)

    // Nothing in the app sets the state's report account or says what the gesture
    // handler is asked to do, so both bodies return at once.
    override suspend fun invoke(scope: CoroutineScope) {
    }
}
