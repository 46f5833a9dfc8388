// Stand-in for androidx.compose.foundation.MutatorMutex and its pieces (mutator, priority, interruption) under the names the code uses.
package unnamed

import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.Mutex

/** MutatorMutex: the current mutator and the lock bodies run under. */
class MutatorMutex {
    @JvmField
    val currentMutator = AtomicReference<Mutator?>(null)

    @JvmField
    val mutex = Mutex()
}

/** MutatorMutex.Mutator (its job). */
class Mutator(@JvmField val job: Job)

/** androidx.compose.foundation.MutationInterruptedException */
class MutationInterruptedException(message: String) : CancellationException(message)

/** MutatorMutex.Mutator with its priority. */
class ActiveMutator(@JvmField val priority: MutationPriority, @JvmField val job: Job) {
    fun canInterrupt(other: ActiveMutator): Boolean = priority >= other.priority

    fun cancel() = job.cancel(MutationInterruptedException("Mutation interrupted"))
}

/** The receiver a mutation block runs on. */
interface MutationReceiver

/** MutatorMutex as the exclusive-mutation helper reads it: the active mutator, claiming, the body lock. */
class MutationGuard {
    @JvmField
    val activeMutator = AtomicReference<ActiveMutator?>(null)

    @JvmField
    val mutex = BodyLock()

    /** Takes the slot, cancelling a mutator of lower or equal priority; a higher one wins. */
    fun claim(mutator: ActiveMutator) {
        while (true) {
            val previous = activeMutator.get()
            if (previous != null && !mutator.canInterrupt(previous)) {
                throw CancellationException("Current mutation had a higher priority")
            }
            if (activeMutator.compareAndSet(previous, mutator)) {
                previous?.cancel()
                return
            }
        }
    }

    /** The lock mutation bodies run under. */
    class BodyLock {
        private val lock = Mutex()

        suspend fun acquire() = lock.lock()

        fun release(owner: Any?) = lock.unlock(owner)
    }
}

/** A merged suspend block: 4 = the anchored drag body run with the latest anchors and target; otherwise the mutation body on its receiver. */
class CoroutineBlock(@JvmField val block: Any?, @JvmField val state: Any?, completion: Any?, @JvmField val kind: Int) : suspend (Any?) -> Any? {
    override suspend fun invoke(argument: Any?): Any? {
        if (kind == 4) {
            val anchorState = state as DraggableAnchorState
            val inputs = argument as Pair<*, *>
            (block as AnchoredDragBlock).drag(anchorState.dragScope, inputs.first as DraggableAnchors, inputs.second)
            return Unit
        }
        @Suppress("UNCHECKED_CAST")
        return (block as suspend (Any?) -> Any?)(argument)
    }
}
