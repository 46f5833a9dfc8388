// Stand-in for kotlin.collections.EmptyMap under a renamed name (the shared empty read-only map).
package unnamed;

import java.util.AbstractMap;
import java.util.Set;

import kotlin.collections.MapsKt;

public final class NoEntries extends AbstractMap {
    public static final NoEntries INSTANCE = new NoEntries();

    private NoEntries() {
    }

    @Override
    public Set entrySet() {
        return MapsKt.emptyMap().entrySet();
    }
}
