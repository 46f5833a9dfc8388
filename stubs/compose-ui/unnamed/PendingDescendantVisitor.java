// Stand-in for the hover-icon descendant visitor: a descendant waiting on an update clears the flag and stops the walk.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class PendingDescendantVisitor implements Function1 {
    public final io1 ref;

    public PendingDescendantVisitor(io1 ref) {
        this.ref = ref;
    }

    @Override
    public Object invoke(Object node) {
        if (((BaseNavigationController) node).pendingUpdate) {
            ref.f = false;
            return Boolean.FALSE;
        }
        return Boolean.TRUE;
    }
}
