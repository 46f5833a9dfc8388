// Compose stand-in: Latch.await's invokeOnCancellation lambda (removes the cancelled awaiter).
package unnamed

class LatchCancelAction(kind: Int, private val latch: FrameLatch, private val awaiter: Any?) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        synchronized(latch.lock) { latch.awaiters.remove(awaiter) }
    }
}
