// Stand-in holder of kotlin.collections.EmptyMap (an empty alignment-line map) under a renamed name.
package unnamed;

import java.util.Map;

import kotlin.collections.MapsKt;

public final class MaxPosition {
    public static final Map VALUE = MapsKt.emptyMap();
    public static final Map INSTANCE = VALUE;

    private MaxPosition() {
    }
}
