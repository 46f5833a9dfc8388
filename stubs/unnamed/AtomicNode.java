// Stand-in for kotlinx.coroutines.internal.LockFreeLinkedListNode with the offsets of its next and removed-marker fields.
package unnamed;

import java.lang.reflect.Field;

import kotlinx.coroutines.internal.LockFreeLinkedListNode;
import sun.misc.Unsafe;

public class AtomicNode extends LockFreeLinkedListNode {
    public static final long NEXT_OFFSET = offset(LockFreeLinkedListNode.class, "_next$volatile");
    public static final long REMOVED_REF_OFFSET = offset(LockFreeLinkedListNode.class, "_removedRef$volatile");

    /** Finishes the removal of the node before this one: reading the previous node corrects the links. */
    public final void helpRemove() {
        getPrevNode();
    }

    /** The sun.misc.Unsafe offset of a field of the kotlinx classes, for the CAS the app does on them. */
    static long offset(Class owner, String name) {
        try {
            Field field = Unsafe.class.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            return ((Unsafe) field.get(null)).objectFieldOffset(owner.getDeclaredField(name));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
