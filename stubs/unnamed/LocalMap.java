// Compose stand-in: androidx.compose.runtime.CompositionLocalMap (persistent: a provider makes a new one).
package unnamed;

import java.util.Map;

public class LocalMap {
    final Map<Object, Object> values;

    LocalMap(Map<Object, Object> values) {
        this.values = values;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof LocalMap && ((LocalMap) o).values.equals(values);
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }
}
