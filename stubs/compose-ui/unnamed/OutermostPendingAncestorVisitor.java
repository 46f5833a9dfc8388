// Stand-in for the hover-icon ancestor visitor: remembers the last ancestor that is waiting on an update, and goes on.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class OutermostPendingAncestorVisitor implements Function1 {
    public final mo1 ref;

    public OutermostPendingAncestorVisitor(mo1 ref) {
        this.ref = ref;
    }

    @Override
    public Object invoke(Object node) {
        if (((BaseNavigationController) node).pendingUpdate) {
            ref.f = node;
        }
        return Boolean.TRUE;
    }
}
