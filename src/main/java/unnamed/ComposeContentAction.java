/*
 * A restart callback that calls provideContentColorTextStyle again with the captured color, text
 * style, content and flags when Compose invokes it with a Composer. The changed argument it
 * receives is only null-checked; the stored flags are used instead.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ComposeContentAction implements Function2 {
    public final long contentColor;
    public final ProvidedTextStyle textStyle;
    public final ComposableLambda content;
    /**
     * The caller's changed flags, reused on every restart.
     */
    public final int flags;

    public ComposeContentAction(long contentColor, ProvidedTextStyle textStyle, ComposableLambda content, int flags) {
        this.contentColor = contentColor;
        this.textStyle = textStyle;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object changedArg) {
        Composer composer = (Composer) obj;
        ((Integer) changedArg).getClass();
        // The low flag bit is always set before the flags go through RuntimeHelpers.updateChangedFlags.
        int changed = RuntimeHelpers.updateChangedFlags(this.flags | 1);
        ComposeRegexHelpers.provideContentColorTextStyle(this.contentColor, this.textStyle, this.content, composer, changed);
        return Unit.INSTANCE;
    }
}
