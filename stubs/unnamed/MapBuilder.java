// Stand-in for kotlin.collections.builders.MapBuilder (buildMap) under a renamed name; b() is build().
package unnamed;

import java.util.LinkedHashMap;

public final class MapBuilder extends LinkedHashMap {
    public MapBuilder b() {
        return this;
    }
}
