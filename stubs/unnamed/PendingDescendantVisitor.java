// Stand-in for the hover-icon descendant visitor: a descendant waiting on an update clears the flag and stops the walk.
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

public final class PendingDescendantVisitor implements Function1 {
    public final Ref.BooleanRef ref;

    public PendingDescendantVisitor(Ref.BooleanRef ref) {
        this.ref = ref;
    }

    @Override
    public Object invoke(Object node) {
        if (((BaseNavigationController) node).pendingUpdate) {
            ref.element = false;
            return Boolean.FALSE;
        }
        return Boolean.TRUE;
    }
}
