// Compose stand-in: the restart lambda of SaveableStateHolder's SaveableStateProvider (renders the key's content again).
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ScopeRenderer implements Function2 {
    private final ComposeContentRenderer renderer;
    private final Object key;
    private final ComposableLambda content;
    private final int changed;

    public ScopeRenderer(ComposeContentRenderer renderer, Object key, ComposableLambda content, int changed, int kind) {
        this.renderer = renderer;
        this.key = key;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        renderer.render(key, content, (Composer) composer, RuntimeHelpers.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
