// Compose stand-in: androidx.compose.runtime.snapshotFlow: emits block's value, and again whenever a state it read changes it.
package unnamed

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

object FlowBuilders {
    @JvmStatic
    fun fromSnapshot(block: () -> Any?): Flow<Any?> = flow {
        val changed = Channel<Unit>(Channel.CONFLATED)
        val watcher = Runnable { changed.trySend(Unit) }
        try {
            var last = StateReads.observe(block, watcher)
            emit(last)
            while (true) {
                changed.receive()
                val next = StateReads.observe(block, watcher)
                if (next != last) {
                    emit(next)
                    last = next
                }
            }
        } finally {
            StateReads.forget(watcher)
        }
    }
}
