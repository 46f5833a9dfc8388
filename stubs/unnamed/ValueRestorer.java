// Compose stand-in: androidx.compose.runtime.saveable.SaveableStateRegistry(restored, canBeSaved): restored values by key, providers of values to save.
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ValueRestorer implements SavedStateSource {
    private final Map<String, List<Object>> restored = new LinkedHashMap<>();
    private final Function1 canBeSaved;
    private final Map<String, List<Function0>> providers = new LinkedHashMap<>();

    public ValueRestorer(Map restored, Function1 canBeSaved) {
        if (restored != null) this.restored.putAll(restored);
        this.canBeSaved = canBeSaved;
    }

    @Override
    public Object getStoredValue(String key) {
        List<Object> list = restored.remove(key);
        if (list == null || list.isEmpty()) return null;
        if (list.size() > 1) restored.put(key, new ArrayList<>(list.subList(1, list.size())));
        return list.get(0);
    }

    @Override
    public SavedStateEntry provideSavedState(String key, ActionRequest provider) {
        // Blank here means only characters up to U+0020, which trim removes; Compose's isBlank
        // check uses Unicode whitespace instead, so a key of U+2003 passes here but throws there,
        // and U+0001 the reverse.
        if (key.trim().isEmpty()) throw new IllegalArgumentException("Registered key is empty or blank");
        providers.computeIfAbsent(key, k -> new ArrayList<>()).add(provider);
        return () -> {
            List<Function0> list = providers.get(key);
            if (list != null) list.remove(provider);
            if (list != null && list.isEmpty()) providers.remove(key);
        };
    }

    @Override
    public boolean containsKey(Object value) {
        return (Boolean) canBeSaved.invoke(value);
    }

    @Override
    public Map getAllEntries() {
        Map<String, List<Object>> map = new LinkedHashMap<>(restored);
        for (Map.Entry<String, List<Function0>> e : providers.entrySet()) {
            List<Object> values = new ArrayList<>();
            for (Function0 provider : e.getValue()) {
                Object value = provider.invoke();
                if (value != null && !containsKey(value)) throw new IllegalStateException("item can't be saved");
                values.add(value);
            }
            if (e.getValue().size() != 1 || values.get(0) != null) map.put(e.getKey(), values);
        }
        return map;
    }
}
