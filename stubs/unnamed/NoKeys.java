// Stand-in holder of kotlin.collections.EmptySet (the shared empty read-only set) under the renamed name NoKeys.INSTANCE.
package unnamed;

import java.util.Set;

public final class NoKeys {
    public static final Set INSTANCE = kotlin.collections.EmptySet.INSTANCE;

    private NoKeys() {
    }
}
