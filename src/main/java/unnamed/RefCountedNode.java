/*
 * Linked node whose state is one packed int, updated both through an AtomicIntegerFieldUpdater and
 * through Unsafe at a field offset found once at class load. A pointer holder adds 65536 to the
 * upper count with tryIncrement and removes it with tryRetire, while onPointerRelease adds one to
 * the low count. The node counts as retired once the whole word equals getPointerLimit() and it
 * still has a previous node.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import sun.misc.Unsafe;
import kotlin.coroutines.CoroutineContext;

public abstract class RefCountedNode extends LinkedNode implements Refcounted {
    public static final AtomicIntegerFieldUpdater updater = AtomicIntegerFieldUpdater.newUpdater(RefCountedNode.class,
            "cleanedAndPointers$volatile");
    public static final long cleanedAndPointersOffset;
    public final long index;
    // Low 16 bits count cleaned slots, the bits above count pointers.
    private volatile int cleanedAndPointers$volatile;

    static {
        try {
            cleanedAndPointersOffset = UnsafeAccess.UNSAFE.objectFieldOffset(RefCountedNode.class.getDeclaredField("cleanedAndPointers$volatile"));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public abstract int getPointerLimit();

    public abstract void performCleanup(int index, CoroutineContext coroutineContext);

    public RefCountedNode(long index, RefCountedNode previous, int i) {
        super(previous);
        this.index = index;
        // The node starts with i pointers and no cleaned slots, so i = 2 stores 131072.
        this.cleanedAndPointers$volatile = i << 16;
    }

    @Override
    public final boolean isRetired() {
        Unsafe unsafe = UnsafeAccess.UNSAFE;
        if (unsafe.getIntVolatile(this, cleanedAndPointersOffset) != getPointerLimit() || getPrev() == null) {
            return false;
        }
        return true;
    }

    public final boolean tryRetire() {
        // Removes one pointer and returns true only if the word then equals the limit on a linked
        // node; for example, with limit 3, the state 65539 drops to 3.
        return updater.addAndGet(this, -65536) == getPointerLimit() && getPrev() != null;
    }

    public final void onPointerRelease() {
        if (updater.incrementAndGet(this) == getPointerLimit()) {
            onFullyReleased();
        }
    }

    public final boolean tryIncrement() {
        Unsafe unsafe;
        long j;
        int i;
        do {
            unsafe = UnsafeAccess.UNSAFE;
            j = cleanedAndPointersOffset;
            i = unsafe.getIntVolatile(this, j);
            // A new pointer is refused at the limit on a linked node; otherwise the loop retries
            // only when another thread changed the word between the read and the compare-and-swap.
            if (i == getPointerLimit() && getPrev() != null) {
                return false;
            }
        } while (!unsafe.compareAndSwapInt(this, j, i, i + 65536));
        return true;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
