// Stand-in for kotlin.collections.builders.MapBuilder (buildMap).
package unnamed;

import java.util.LinkedHashMap;

public final class MapBuilder extends LinkedHashMap {
    /**
     * This map stays mutable, unlike Kotlin's.
     */
    public MapBuilder build() {
        return this;
    }
}
