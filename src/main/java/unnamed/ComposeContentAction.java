package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ComposeContentAction implements Function2 {
    public final long elementId;
    public final ProvidedTextStyle state;
    public final ComposableLambda scope;
    public final int flags;

    public ComposeContentAction(long elementId, ProvidedTextStyle state, ComposableLambda scope, int flags) {
        this.elementId = elementId;
        this.state = state;
        this.scope = scope;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object scopeParam) {
        // The second argument must be a non-null Integer; its value is not used.
        Composer composer = (Composer) obj;
        ((Integer) scopeParam).getClass();
        // The low flag bit is always set before the flags go through RuntimeHelpers.updateChangedFlags.
        int changed = RuntimeHelpers.updateChangedFlags(this.flags | 1);
        ComposeRegexHelpers.provideContentColorTextStyle(this.elementId, this.state, this.scope, composer, changed);
        return Unit.INSTANCE;
    }
}
