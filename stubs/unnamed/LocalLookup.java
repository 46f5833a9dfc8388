// Compose stand-in: androidx.compose.runtime.CompositionLocalMapKt.read(map, local).
package unnamed;

public final class LocalLookup {
    public static Object read(LocalMap map, CompositionLocal local) {
        return map.values.containsKey(local) ? map.values.get(local) : local.defaultValue();
    }
}
