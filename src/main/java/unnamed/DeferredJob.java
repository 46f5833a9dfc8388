/*
 * A node attached to a JobSupport that can detach itself when disposed. It can sit in the job in
 * two ways. When it is the job's only handler, the node itself is the job's state, which is why it
 * reports itself active with no list. Otherwise it is linked into a lock-free node list. dispose
 * handles both cases with compare-and-swap loops on the job state or on the node's next link,
 * retrying until it detaches or finds nothing to do. Subclasses supply cancellation status and a
 * cancellation callback.
 */
package unnamed;

import sun.misc.Unsafe;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Incomplete;
import kotlinx.coroutines.NodeList;
import kotlinx.coroutines.Job;

public abstract class DeferredJob extends AtomicNode implements DisposableHandle, Incomplete {
    /**
     * Must be assigned before getJob, dispose or toString run; getJob raises an uninitialized
     * error while it is null.
     */
    public JobSupport job;

    /**
     * Reporting active with no list lets this node stand as the job's whole state while it is the
     * single handler.
     */
    @Override // unnamed.Incomplete
    public final boolean isActive() {
        return true;
    }

    @Override // unnamed.Incomplete
    public final NodeList getList() {
        return null;
    }

    public Job getParent() {
        return getJob();
    }

    public final JobSupport getJob() {
        JobSupport job = this.job;
        if (job != null) {
            return job;
        }
        CollectionUtils.throwUninitialized("job");
        throw null;
    }

    @Override
    public final void dispose() {
        JobSupport jobSupport = getJob();
        // Each pass rereads the job state, so a failed compare-and-swap below falls back here and
        // decides again.
        while (true) {
            Object state = jobSupport.getState();
            if (!(state instanceof DeferredJob)) {
                if (state instanceof Incomplete && ((Incomplete) state).getList() != null) {
                    // unlink this node from the job's node list
                    while (true) {
                        Object next = getNext();
                        // A RemovedNode successor means this node is already marked removed. A
                        // self link means there is no successor to unlink from.
                        if (next instanceof RemovedNode) {
                            return;
                        }
                        if (next == this) {
                            return;
                        }
                        AtomicNode nextNode = (AtomicNode) next;
                        Unsafe unsafe = UnsafeAccess.UNSAFE;
                        long removedRefOffset = AtomicNode.REMOVED_REF_OFFSET;
                        // The RemovedNode marker is cached on the successor, so a later attempt
                        // reuses it instead of creating another.
                        RemovedNode removed = (RemovedNode) unsafe.getObjectVolatile(nextNode, removedRefOffset);
                        if (removed == null) {
                            removed = new RemovedNode(nextNode);
                            unsafe.putObjectVolatile(nextNode, removedRefOffset, removed);
                        }
                        Unsafe casUnsafe;
                        long nextOffset;
                        do {
                            casUnsafe = UnsafeAccess.UNSAFE;
                            nextOffset = AtomicNode.NEXT_OFFSET;
                            // Swapping next for the marker removes this node logically, and
                            // helpRemove finishes the physical unlink. If next changed in the
                            // meantime, the enclosing loop reads it again.
                            if (casUnsafe.compareAndSwapObject(this, nextOffset, next, removed)) {
                                nextNode.helpRemove();
                                return;
                            }
                        } while (casUnsafe.getObjectVolatile(this, nextOffset) == next);
                    }
                }
                return;
            }
            // Another DeferredJob is the job's state, so this node is not installed there and
            // dispose ends.
            if (state != this) {
                break;
            }
            // this node is the job's only handler: reset the job to the empty active state
            EmptyState emptyState = CollectionUtils.EMPTY_ACTIVE;
            Unsafe unsafe;
            long stateOffset;
            do {
                unsafe = UnsafeAccess.UNSAFE;
                stateOffset = JobSupport.STATE_OFFSET;
                // This succeeds only while the state is still this node. If it changed, the outer
                // loop reads the state again.
                if (unsafe.compareAndSwapObject(jobSupport, stateOffset, state, emptyState)) {
                    return;
                }
            } while (unsafe.getObjectVolatile(jobSupport, stateOffset) == state);
        }
    }

    public abstract boolean isCancelling();

    public abstract void onCancelled(Throwable th);

    @Override
    public final String toString() {
        return getClass().getSimpleName() + '@' + DebugStrings.hexAddress(this) + "[job@" + DebugStrings.hexAddress(getJob()) + ']';
    }
}
