/*
 * Two-argument function that captures every argument of one IntentUtils.render call and replays
 * that call against the composer it is invoked with. It can therefore be stored and run again
 * later without the caller rebuilding the argument list.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RestartComposableLambda implements Function2 {
    public final ContentState state;
    public final ComposableBlock content;
    public final Modifier modifier;
    public final boolean enabled;
    public final boolean selected;
    public final boolean expanded;
    public final Function1 onChange;
    public final ComposableBlock trailingContent;
    public final int flags;

    public RestartComposableLambda(ContentState state, ComposableBlock content, Modifier modifier, boolean enabled, boolean selected, boolean expanded, Function1 onChange, ComposableBlock trailingContent, int flags) {
        this.state = state;
        this.content = content;
        this.modifier = modifier;
        this.enabled = enabled;
        this.selected = selected;
        this.expanded = expanded;
        this.onChange = onChange;
        this.trailingContent = trailingContent;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The second argument is unboxed, but its value is discarded, so only the captured flags
        // reach render.
        UiComposer composer = (UiComposer) composerArg;
        ((Integer) changedArg).intValue();
        // Renders with the captured arguments and the caller's changed flags with the force bit
        // set. Unit.INSTANCE is returned as the no-value result.
        IntentUtils.render(this.state, this.content, this.modifier, this.enabled, this.selected, this.expanded, this.onChange, this.trailingContent, composer, RuntimeHelpers.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
