// Stand-in for the owner ObserverCoroutine runs: a suspend handler(target, value) and the Flow of values it observes.
package unnamed

import kotlinx.coroutines.flow.Flow

interface ObserverHost {
    val values: Flow<Any?>

    suspend fun handler(target: ObserverTarget, value: Any?)
}
