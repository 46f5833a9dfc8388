// Stand-in for the hover-icon parent visitor: finds the nearest ancestor waiting on an update.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class NearestPendingAncestorVisitor implements Function1 {
    public final mo1 ref;
    public final int kind;

    public NearestPendingAncestorVisitor(mo1 ref, int kind) {
        this.ref = ref;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object node) {
        if (((BaseNavigationController) node).pendingUpdate) {
            ref.f = node;
            return Boolean.FALSE;
        }
        return Boolean.TRUE;
    }
}
