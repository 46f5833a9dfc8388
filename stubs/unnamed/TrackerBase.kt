// Compose stand-in: androidx.compose.runtime.SnapshotFlowManager: runs a block watching its reads; a change signals the block's channel.
package unnamed

import kotlinx.coroutines.channels.SendChannel

open class TrackerBase {
    private val watchers = HashMap<Any?, Runnable>()

    /** Runs block; a later write to a state it read sends a signal to channel. */
    fun runAndWatch(channel: Any?, block: () -> Any?): Any? {
        val watcher = watchers.getOrPut(channel) { Runnable { (channel as SendChannel<Any?>).trySend(Unit) } }
        return StateReads.observe(block, watcher)
    }

    /** reportSnapshotFlowCancellation: the channel's block is no longer watched. */
    fun unsubscribe(channel: Any?) {
        watchers.remove(channel)?.let { StateReads.forget(it) }
    }

    fun dispose() {
        watchers.values.forEach { StateReads.forget(it) }
        watchers.clear()
    }
}
