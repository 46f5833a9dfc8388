// Stand-in for the hover-icon ancestor visitor: remembers the last ancestor that is waiting on an update, and goes on.
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

public final class OutermostPendingAncestorVisitor implements Function1 {
    public final Ref.ObjectRef ref;

    public OutermostPendingAncestorVisitor(Ref.ObjectRef ref) {
        this.ref = ref;
    }

    @Override
    public Object invoke(Object node) {
        if (((BaseNavigationController) node).pendingUpdate) {
            ref.element = node;
        }
        return Boolean.TRUE;
    }
}
