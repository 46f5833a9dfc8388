// Compose stand-in: SaveableStateProvider's DisposableEffect: registers the key's registry, and on leaving saves its values under the key.
package unnamed;

import java.util.Map;
import kotlin.jvm.functions.Function1;

/**
 * A key registered twice throws; on dispose, only the holder still registered saves, and an empty
 * save drops the key.
 */
public final class SaveValueLambda implements Function1 {
    private final BundleMapRenderer renderer;
    private final Object key;
    private final SavedStateRegistryHolder holder;

    public SaveValueLambda(BundleMapRenderer renderer, Object key, SavedStateRegistryHolder holder, int kind) {
        this.renderer = renderer;
        this.key = key;
        this.holder = holder;
    }

    @Override
    public Object invoke(Object scope) {
        if (renderer.registry.containsKey(key)) throw new IllegalArgumentException("Key " + key + " was used multiple times ");
        renderer.values.remove(key);
        renderer.registry.put(key, holder);
        return (DisposableResult) () -> {
            if (renderer.registry.remove(key) == holder) {
                Map saved = holder.getAllEntries();
                if (saved.isEmpty()) renderer.values.remove(key);
                else renderer.values.put(key, saved);
            }
        };
    }
}
