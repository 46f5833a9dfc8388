package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ComposeContentAction implements Function2 {
    public final long elementId;
    public final p82 state;
    public final wx scope;
    public final int flags;

    public ComposeContentAction(long elementId, p82 state, wx scope, int flags) {
        this.elementId = elementId;
        this.state = state;
        this.scope = scope;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object scopeParam) {
        // The second argument must be a non-null Integer; its value is not used.
        dl0 composer = (dl0) obj;
        ((Integer) scopeParam).getClass();
        // The low flag bit is always set before the flags go through qi0.e0.
        int changed = qi0.e0(this.flags | 1);
        kh0.c(this.elementId, this.state, this.scope, composer, changed);
        return Unit.INSTANCE;
    }
}
