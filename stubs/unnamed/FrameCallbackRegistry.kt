// Compose stand-in: the awaiter registry of a broadcast frame clock: awaiters wait for the next frame of their tick source.
package unnamed

class FrameCallbackRegistry {
    private val awaiters = ArrayList<FrameAwaiter>()

    /** Adds awaiter; the returned registration removes it again. */
    fun register(awaiter: FrameAwaiter, source: FrameTickSource): Registration {
        synchronized(awaiters) { awaiters.add(awaiter) }
        return Registration(this, awaiter)
    }

    class Registration(private val registry: FrameCallbackRegistry, private val awaiter: FrameAwaiter) {
        fun dispose() {
            synchronized(registry.awaiters) { registry.awaiters.remove(awaiter) }
        }
    }
}
