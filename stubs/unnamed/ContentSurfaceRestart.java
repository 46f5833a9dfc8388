// Compose stand-in: the restart lambda of ProvideTextStyle (Composables.ContentSurface).
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ContentSurfaceRestart implements Function2 {
    public final int changed;
    public final TextStyleRef style;
    public final ComposableBlock content;

    /**
     * The kind argument is dropped, and nothing in this class reads it.
     */
    public ContentSurfaceRestart(int changed, int kind, TextStyleRef style, ComposableBlock content) {
        this.changed = changed;
        this.style = style;
        this.content = content;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        Composables.ContentSurface(style, content, (UiComposer) composer, RuntimeHelpers.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
