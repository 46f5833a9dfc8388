// Compose stand-in: androidx.compose.runtime.CompositionLocalMap as some files name it (the composer's maps are this class).
package unnamed;

import java.util.Map;

public final class LocalValueMap extends LocalMap {
    LocalValueMap(Map<Object, Object> values) {
        super(values);
    }
}
