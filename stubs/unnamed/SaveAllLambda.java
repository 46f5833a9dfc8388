// Compose stand-in: SaveableStateHolder's mapSaver save lambda (saveAll: saved values plus each live registry's values, by key).
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.functions.Function2;

/**
 * A live registry's values replace the stored values for its key; an empty save drops the key, and
 * an empty map gives null.
 */
public final class SaveAllLambda implements Function2 {
    public final int kind;

    public SaveAllLambda(int kind, byte unused) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object holder) {
        BundleMapRenderer renderer = (BundleMapRenderer) holder;
        Map<Object, Object> map = new LinkedHashMap<>(renderer.values);
        for (Object o : renderer.registry.entrySet()) {
            Map.Entry e = (Map.Entry) o;
            Map saved = ((SavedStateRegistryHolder) e.getValue()).getAllEntries();
            if (saved.isEmpty()) map.remove(e.getKey());
            else map.put(e.getKey(), saved);
        }
        return map.isEmpty() ? null : map;
    }
}
