// Stand-in for the hover-icon parent visitor: finds the nearest ancestor waiting on an update.
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

public final class NearestPendingAncestorVisitor implements Function1 {
    public final Ref.ObjectRef ref;
    public final int kind;

    public NearestPendingAncestorVisitor(Ref.ObjectRef ref, int kind) {
        this.ref = ref;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object node) {
        if (((BaseNavigationController) node).pendingUpdate) {
            ref.element = node;
            return Boolean.FALSE;
        }
        return Boolean.TRUE;
    }
}
